/*
 * Produces one line of name/version pairs from two sources. The first is the Dependency set that
 * the Firebase container gathers for this component, formatted once at construction. The second is
 * the shared DependencyRegistry, which is read again on every describe call.
 */
package app.dependency;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.Set;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;

public class DependencyReport implements ReportSource {
    private final String dependencies;
    private final DependencyRegistry registry;

    DependencyReport(@NonNull final Set<Dependency> dependencies, @NonNull final DependencyRegistry registry) {
        this.dependencies = formatDependencies(dependencies);
        this.registry = registry;
    }

    @NonNull
    public static Component<ReportSource> provider() {
        return Component.builder(ReportSource.class)
                .add(com.google.firebase.components.Dependency.setOf(Dependency.class))
                .factory(DependencyReport::create)
                .build();
    }

    @NonNull
    private static ReportSource create(@NonNull final ComponentContainer container) {
        return new DependencyReport(container.setOf(Dependency.class), DependencyRegistry.getInstance());
    }

    /**
     * Joins entries as name/version separated by single spaces, with nothing trailing; e.g. {a 1,
     * b 2} gives "a/1 b/2" in the set's iteration order, and an empty set gives an empty string.
     */
    @NonNull
    private static String formatDependencies(@NonNull final Set<Dependency> dependencies) {
        final StringBuilder builder = new StringBuilder();
        final Iterator<Dependency> iterator = dependencies.iterator();

        while (iterator.hasNext()) {
            final Dependency dependency = iterator.next();

            builder.append(dependency.getName());
            builder.append('/');
            builder.append(dependency.getVersion());

            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }

        return builder.toString();
    }

    @Override
    @NonNull
    public String describe() {
        // The registry text and its separating space are added only when the registry is
        // non-empty; e.g. component text "a/1" with registry {x 2} gives "a/1 x/2".
        if (registry.getDependencies().isEmpty()) {
            return dependencies;
        } else {
            return dependencies + " " + formatDependencies(registry.getDependencies());
        }
    }
}
