/*
 * Supplies the navigation action the fragment follows after the view model signals the commodity
 * release.
 */
package ph.dranerex.tallano.form.impl.ui.signingdocument

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import form.R

class SigningDocumentRoute {
    companion object {
        fun createRoute(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_signing_document_done)
        }
    }
}
