/*
 * Wraps fixed navigation action ids as NavDirections, each an ActionOnlyNavDirections that carries
 * only its id and no arguments.
 */
package ph.dranerex.tallano.authentication.impl

import androidx.navigation.NavDirections

class AuthDestinations {
    /**
     * The first three factories read ids from AuthenticationViewIds and the last three from the
     * app's R.id, so renaming either resource set breaks these calls at compile time.
     */
    companion object {
        fun pendingDestination(): NavDirections = androidx.navigation.ActionOnlyNavDirections(
            AuthenticationViewIds.authViewIdPrimary
        )

        fun successDestination(): NavDirections = androidx.navigation.ActionOnlyNavDirections(
            AuthenticationViewIds.authViewIdSecondary
        )

        fun failureDestination(): NavDirections = androidx.navigation.ActionOnlyNavDirections(
            AuthenticationViewIds.authViewIdTertiary
        )

        fun actionSetPinFromAuth(): NavDirections = androidx.navigation.ActionOnlyNavDirections(
            ph.dranerex.tallano.R.id.actionSetPinFromAuth
        )

        fun actionAuthenticationNested(): NavDirections = androidx.navigation.ActionOnlyNavDirections(
            ph.dranerex.tallano.R.id.actionAuthenticationNested
        )

        fun actionAuthenticationSignIn(): NavDirections = androidx.navigation.ActionOnlyNavDirections(
            ph.dranerex.tallano.R.id.actionAuthenticationSignIn
        )
    }

}
