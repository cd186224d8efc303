package ph.dranerex.tallano.authentication.impl

import c2.KWbU

class AuthDestinations {
    companion object {
        /**
         * Each call builds a new destination around one fixed view id; nothing is cached.
         */
        fun pendingDestination(): KWbU = c2.AiMN(
            AuthenticationViewIds.authViewIdPrimary
        )

        fun successDestination(): KWbU = c2.AiMN(
            AuthenticationViewIds.authViewIdSecondary
        )

        fun failureDestination(): KWbU = c2.AiMN(
            AuthenticationViewIds.authViewIdTertiary
        )
    }

}
