package app.dependency;

import android.content.Context;

import androidx.annotation.NonNull;

import w6.DxKh;
import w6.EGlY;
import w6.PByy;

/**
 * Builds providers that register a Dependency by name and version. The version is either fixed up
 * front or resolved from the Context.
 */
public class ComponentFactory {
    public interface Resolver<T> {
        String resolve(final T applicationContext);
    }

    /**
     * The resolver runs inside the factory lambda, so it is called each time the provider builds
     * its value, not when this method is called.
     */
    @NonNull
    public static PByy<?> contextDependencyProvider(@NonNull final String name, @NonNull final Resolver<Context> resolver) {
        return PByy.tojk(Dependency.class)
                .BxVA(EGlY.BvLr(Context.class))
                .rJNM(applicationContext -> createDependency(name, resolver, applicationContext))
                .GYOc();
    }

    @NonNull
    private static Dependency createDependency(
            @NonNull final String label,
            @NonNull final Resolver<Context> resolver,
            @NonNull final DxKh container
    ) {
        final Context applicationContext = container.HpxH(Context.class);

        return Dependency.of(label,
                resolver.resolve(applicationContext)
        );
    }

    /**
     * The version is fixed here, so no Context or resolver is involved.
     */
    @NonNull
    public static PByy<?> dependencyProvider(@NonNull final String name, @NonNull String version) {
        return PByy.GsEb(Dependency.of(name, version), Dependency.class);
    }
}
