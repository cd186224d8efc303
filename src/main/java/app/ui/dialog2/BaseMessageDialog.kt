package app.ui.dialog2

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dialog.DialogBuilder
import app.ui.dialog.BaseAlertDialogFragment

/**
 * Message dialog base: the builder shows [layoutResId] as its content view and is then set up by
 * [buildDialog]. A dialog that is not [isClosable] cannot be left by back press or an outside tap.
 */
abstract class BaseMessageDialog : BaseAlertDialogFragment(), GeneratedComponentManager<Any> {

    private var componentManager: FragmentComponentManager? = null
    private var injected = false

    final override fun generatedComponent(): Any =
        (componentManager ?: FragmentComponentManager(this).also { componentManager = it }).generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /** Injected once, on attach, through MessageDialogInjector (this is the Hilt base of MessageDialog). */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            (generatedComponent() as MessageDialogInjector).injectMessageDialog(this as MessageDialog)
        }
    }

    open val isClosable: Boolean = true

    abstract fun layoutResId(): Int

    abstract fun buildDialog(builder: DialogBuilder): DialogBuilder

    final override fun DialogBuilder.configureBuilder(): DialogBuilder {
        this@BaseMessageDialog.isCancelable = isClosable
        setView(layoutResId())
        return buildDialog(this)
    }
}
