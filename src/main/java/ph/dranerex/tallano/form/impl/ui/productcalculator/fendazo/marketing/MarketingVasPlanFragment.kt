/*
 * Specialises the base VAS plan screen for marketing. It reads the typed navigation argument,
 * passes it to the view model factory through a Hilt creation callback, and hands that view model
 * and its injector back to the base class.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.marketing

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import fendazo.VasPlanFragment as BaseVasPlanFragment

@AndroidEntryPoint
class MarketingVasPlanFragment : BaseVasPlanFragment() {

    /**
     * Parsed lazily from the fragment's arguments bundle, so it is first read when the view model
     * is created.
     */
    private val navArgs: MarketingVasPlanFragmentArgs by navArgs()

    // The view model factory receives the navigation argument through the creation callback.
    override val flow: MarketingVasPlanViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<MarketingVasPlanViewModel.ViewModelFactory> { factory ->
                factory.create(navArgs.vasPlanNavArgs)
            }
        },
    )

    override fun createViewModel() = flow

    /**
     * Throws ClassCastException if the supplied component is not a
     * MarketingFendaZoFragmentInjector.
     */
    override fun injectInto(component: Any) = (component as MarketingFendaZoFragmentInjector).injectMarketingVasPlanFragment(this)
}
