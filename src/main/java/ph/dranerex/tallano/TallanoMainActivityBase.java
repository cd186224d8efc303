/*
 * Abstract view-model component type joining ViewModelComponent with its factories entry point; no
 * members.
 */
package ph.dranerex.tallano;

public abstract class TallanoMainActivityBase implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    dagger.hilt.internal.GeneratedComponent {
}
