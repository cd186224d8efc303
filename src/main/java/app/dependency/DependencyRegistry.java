/*
 * Holds one lazily created, process-wide set of Dependency entries and exposes it read-only;
 * DependencyReport appends these entries to its description.
 */
package app.dependency;

import androidx.annotation.NonNull;

import java.util.Collections;

import java.util.HashSet;
import java.util.Set;

public class DependencyRegistry {
    private static volatile DependencyRegistry instance;

    @NonNull
    private final Set<Dependency> dependencies = new HashSet<>();

    DependencyRegistry() {}

    @NonNull
    public static DependencyRegistry getInstance() {
        // Double-checked locking: the volatile field is read once into a local and rechecked under
        // the class lock, so only one instance is ever stored.
        DependencyRegistry result = instance;

        if (result == null) {
            synchronized (DependencyRegistry.class) {
                result = instance;

                if (result == null) {
                    instance = result = new DependencyRegistry();
                }
            }
        }

        return result;
    }

    @NonNull
    Set<Dependency> getDependencies() {
        synchronized (dependencies) {
            // The returned view is backed by the live set, so later changes to the set show
            // through it.
            return Collections.unmodifiableSet(dependencies);
        }
    }
}
