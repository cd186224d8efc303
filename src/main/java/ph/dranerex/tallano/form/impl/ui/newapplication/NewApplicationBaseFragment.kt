package ph.dranerex.tallano.form.impl.ui.newapplication

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.dialog.MessageDialogFragment
import app.injection.UiState
import app.ui.util.showIfAbsent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.Preconditions
import io.uniflow.android.AndroidDataFlow
import io.uniflow.android.livedata.onEvents

/**
 * Base of the new-application screens (scan QR, search by claim code): a Hilt fragment that is
 * injected once on attach through [injectMembers], and hands each event of [viewModel] to
 * [handleEvent] while its view is started.
 */
abstract class NewApplicationBaseFragment : Fragment(), GeneratedComponentManagerHolder {

    abstract val viewModel: AndroidDataFlow

    private var baseContext: ContextWrapper? = null
    private var contextRetained = false
    private var injected = false

    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentLock = Any()

    /** Injects this fragment through the generated [component]. */
    protected abstract fun injectMembers(component: Any)

    /**
     * Events the screen leaves to the base: a maintenance notice is shown in a message dialog;
     * the rest are ignored.
     */
    open fun handleEvent(event: UiState) {
        if (event is UiState.OnMaintenance) {
            MessageDialogFragment.newInstance(message = event.message).showIfAbsent(childFragmentManager)
        }
    }

    /** True while the fragment is added and its view exists. */
    fun isReady(): Boolean = isAdded && view != null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onEvents(viewModel) { if (it is UiState) handleEvent(it) }
    }

    private fun initializeContext() {
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextRetained = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        if (super.getContext() == null && !contextRetained) return null
        initializeContext()
        return baseContext
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeContext()
        inject()
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        Preconditions.checkState(
            baseContext == null || FragmentComponentManager.findActivity(baseContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeContext()
        inject()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override fun componentManager(): FragmentComponentManager {
        componentManager?.let { return it }
        synchronized(componentLock) {
            return componentManager ?: FragmentComponentManager(this).also { componentManager = it }
        }
    }

    private fun inject() {
        if (!injected) {
            // Set first, so an injection that throws is not retried.
            injected = true
            injectMembers(generatedComponent())
        }
    }
}
