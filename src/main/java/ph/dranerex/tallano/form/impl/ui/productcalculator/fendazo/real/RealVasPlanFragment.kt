/*
 * Supplies the base plan screen with a view model that Hilt builds from the navigation arguments,
 * and lets a component inject the fragment.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.real

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.lifecycle.withCreationCallback
import fendazo.VasPlanFragment as BaseVasPlanFragment

internal class RealVasPlanFragment: BaseVasPlanFragment() {

    private val navArgs: RealVasPlanFragmentArgs by navArgs()
    /**
     * The view model is created lazily on first access, and the creation callback passes the
     * inherited viewModel and vasPlanNavArgs to the assisted factory.
     */
    override val flow: RealVasPlanViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<RealVasPlanViewModel.Factory> { factory ->
                factory.create(viewModel, navArgs.vasPlanNavArgs)
            }
        }
    )

    /**
     * Returns the same instance as flow, so both names refer to one view model.
     */
    override fun createViewModel() = flow

    /**
     * Throws ClassCastException if the component is not a RealFendaZoFragmentInjector.
     */
    override fun injectInto(component: Any) = (component as RealFendaZoFragmentInjector).injectRealVasPlanFragment(this)
}
