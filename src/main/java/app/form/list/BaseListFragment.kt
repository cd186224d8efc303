package app.form.list

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.ui.sheet.BaseDialogFragment

/**
 * Dialog that shows a list to pick from; the subclass inflates the list and dismisses itself once
 * an item is picked.
 */
abstract class BaseListFragment : BaseDialogFragment(), GeneratedComponentManager<Any> {
    private var componentManager: FragmentComponentManager? = null
    private var injected = false

    final override fun generatedComponent(): Any =
        (componentManager ?: FragmentComponentManager(this).also { componentManager = it }).generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /** Injected once, on attach, through FormListFragmentInjector (this is the Hilt base of FormListFragment). */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            (generatedComponent() as FormListFragmentInjector).injectFormListFragment(this as FormListFragment)
        }
    }
}
