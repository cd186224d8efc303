/*
 * Abstract activity-retained component type that adds entry points for building activity
 * components and for reaching the retained lifecycle.
 */
package ph.dranerex.tallano;

public abstract class TallanoServiceBase implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    dagger.hilt.internal.GeneratedComponent {
}
