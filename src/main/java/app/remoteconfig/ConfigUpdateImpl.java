/*
 * Concrete ConfigUpdate holding a non-null set of key names; equality, hashing and the text form
 * all come from that set alone.
 */
package app.remoteconfig;

import java.util.Set;

    final class ConfigUpdateImpl extends ConfigUpdate {
        private final Set<String> updatedKeys;

        ConfigUpdateImpl(Set<String> updatedKeys) {
            // Null is rejected here so equals, hashCode and toString can use the set without
            // checks; the set is stored as given.
            if (updatedKeys == null) {
                throw new NullPointerException("Null updatedKeys");
            }
            this.updatedKeys = updatedKeys;
        }

        @Override
        public Set<String> getUpdatedKeys() {
            return this.updatedKeys;
        }

        @Override
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            // Compares against any ConfigUpdate through getUpdatedKeys, not only this
            // implementation.
            if (object instanceof ConfigUpdate) {
                object = (ConfigUpdate)object;
                return this.updatedKeys.equals(((ConfigUpdate)object).getUpdatedKeys());
            }
            return false;
        }

        @Override
        public int hashCode() {
            // XOR with a fixed constant keeps the hash a function of the set alone, so it matches
            // equals.
            return this.updatedKeys.hashCode() ^ 1000003;
        }

        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("ConfigUpdate{updatedKeys=");
            stringBuilder.append(this.updatedKeys);
            stringBuilder.append("}");
            return stringBuilder.toString();
        }
    }
