package veldario

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.ui.sheet.BaseDialogFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Dialog whose content is a compose view; [dismissSelf] closes it. The Hilt base of VeldaRioDialog: its view
 * models come from the Hilt factory, and it is injected once, on attach, through VeldaRioDialogInjector.
 */
abstract class BaseComposeFragment : BaseDialogFragment(), GeneratedComponentManager<Any> {

    private var componentManager: FragmentComponentManager? = null
    private var injected = false

    final override fun generatedComponent(): Any =
        (componentManager ?: FragmentComponentManager(this).also { componentManager = it }).generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            (generatedComponent() as VeldaRioDialogInjector).injectVeldaRioDialog(this as VeldaRioDialog)
        }
    }

    fun dismissSelf() = dismiss()
}
