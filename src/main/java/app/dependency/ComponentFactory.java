/*
 * Builds Firebase components that each add one Dependency to the container's set of Dependency
 * entries, which DependencyReport later collects. The version is either fixed or computed by a
 * Resolver from the application Context when the container runs the component's factory.
 */
package app.dependency;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;

public class ComponentFactory {
    /**
     * Maps the application Context to the version string stored in the resulting Dependency.
     */
    public interface Resolver<T> {
        String resolve(final T applicationContext);
    }

    @NonNull
    public static Component<?> contextDependencyProvider(@NonNull final String name, @NonNull final Resolver<Context> resolver) {
        return Component.intoSetBuilder(Dependency.class)
                .add(com.google.firebase.components.Dependency.required(Context.class))
                .factory(applicationContext -> createDependency(name, resolver, applicationContext))
                .build();
    }

    @NonNull
    private static Dependency createDependency(
            @NonNull final String label,
            @NonNull final Resolver<Context> resolver,
            @NonNull final ComponentContainer container
    ) {
        // Context can be fetched here because the component declares it as a required dependency.
        final Context applicationContext = container.get(Context.class);

        return Dependency.of(label,
                resolver.resolve(applicationContext)
        );
    }

    @NonNull
    public static Component<?> dependencyProvider(@NonNull final String name, @NonNull String version) {
        return Component.intoSet(Dependency.of(name, version), Dependency.class);
    }
}
