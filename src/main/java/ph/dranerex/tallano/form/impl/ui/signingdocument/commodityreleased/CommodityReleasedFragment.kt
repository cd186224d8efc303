/*
 * Shows a screen with a single action button that opens contract registration through the injected
 * navigator; the button is wired in onViewCreated, so injection must have happened before then.
 */
package ph.dranerex.tallano.form.impl.ui.signingdocument.commodityreleased

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util.debounceClick
import javax.inject.Inject
import ph.dranerex.tallano.application.base.navigation.ApplicationNavigator
import app.ui.binding2.IconItemBinding

class CommodityReleasedFragment : BaseCommodityReleasedFragment() {

    /**
     * Because the property is lateinit, reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var applicationNavigation: ApplicationNavigator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = IconItemBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = IconItemBinding.bind(view)
        with(binding) {
            // The click goes through debounceClick with the view's lifecycle owner rather than the
            // fragment's, so the handler is tied to this view instance.
            actionButton.debounceClick(viewLifecycleOwner) {
                applicationNavigation.navigateToContractRegistration()
            }
        }
    }
}
