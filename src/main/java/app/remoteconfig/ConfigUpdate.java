/*
 * Abstract value type for updated key names; create wraps a set in ConfigUpdateImpl.
 */
package app.remoteconfig;

import java.util.Set;

public abstract class ConfigUpdate {

    public static ConfigUpdate create(final Set<String> set) {
        return new ConfigUpdateImpl(set);
    }

    public abstract Set<String> getUpdatedKeys();
}
