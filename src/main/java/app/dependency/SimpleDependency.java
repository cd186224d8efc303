/*
 * Keeps a non-null name and version; equality and the hash both use the two strings.
 */
package app.dependency;

import androidx.annotation.NonNull;

/**
 * The plain Dependency made by Dependency.of: a name and a version, compared by both.
 */
final class SimpleDependency extends Dependency {
    private final String name;
    private final String version;

    SimpleDependency(@NonNull final String name, @NonNull final String version) {
        this.name = name;
        this.version = version;
    }

    @NonNull
    @Override
    public String getName() {
        return name;
    }

    @NonNull
    @Override
    public String getVersion() {
        return version;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null and any other Dependency subclass, even one with the same
        // name and version.
        if (!(other instanceof SimpleDependency)) {
            return false;
        }
        final SimpleDependency that = (SimpleDependency) other;
        return name.equals(that.name) && version.equals(that.version);
    }

    @Override
    public int hashCode() {
        // Multiplication binds tighter than XOR, so the name hash is scaled before mixing. For
        // name "a" (97) and version "1" (49), 97 * 1000003 = 97000291, and XOR with 49 gives
        // 97000274.
        return name.hashCode() * 1000003 ^ version.hashCode();
    }
}
