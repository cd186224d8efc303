package app.dependency;

import androidx.annotation.NonNull;

/**
 * A dependency identified by its name and version.
 */
abstract class Dependency {
    /**
     * Returns the abstract type and hides SimpleDependency. Both name and version are required.
     */
    @NonNull
    static Dependency of(@NonNull final String name, @NonNull final String version) {
        return new SimpleDependency(name, version);
    }

    /**
     * @return Name of the dependency.
     */
    @NonNull
    public abstract String getName();

    /**
     * @return Version of the dependency.
     */
    @NonNull
    public abstract String getVersion();
}
