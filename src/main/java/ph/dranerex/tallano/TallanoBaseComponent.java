/*
 * Package-private abstract type that merges the application-level Hilt entry points with
 * interfaces such as TallanoApplicationInjector and SessionSource. The application component must
 * implement all of them; the type declares no members itself.
 */
package ph.dranerex.tallano;

import app.core2.SessionSource;

abstract class TallanoBaseComponent implements dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent, GlideAppModule.OkHttpClientProvider,
    TallanoApplicationInjector, app.util.FeatureFlag, SessionSource {
  
}
