package app.binding2;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * Declares no members beyond those of ViewModelFactoriesEntryPoint.
 */
public interface ComponentBinding extends HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
