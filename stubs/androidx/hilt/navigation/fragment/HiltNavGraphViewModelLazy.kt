// Stand-in for androidx.hilt:hilt-navigation-fragment, which the registry does not serve.
// Written from the callers: `val vm: VM by hiltNavGraphViewModels(R.id.someGraph)` in a fragment
// gives the ViewModel kept by the back-stack entry of that navigation graph (shared by every
// screen of the graph), built with Hilt's default factory for that entry.
package androidx.hilt.navigation.fragment

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController

inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(@IdRes navGraphId: Int): Lazy<VM> {
    val backStackEntry by lazy { findNavController().getBackStackEntry(navGraphId) }
    return createViewModelLazy(
        VM::class,
        storeProducer = { backStackEntry.viewModelStore },
        extrasProducer = { backStackEntry.defaultViewModelCreationExtras },
        factoryProducer = { HiltViewModelFactory(requireActivity(), backStackEntry) },
    )
}
