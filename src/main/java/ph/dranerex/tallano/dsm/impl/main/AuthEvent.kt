package ph.dranerex.tallano.dsm.impl.main

import app.injection.UiState

sealed class AuthEvent : UiState() {
    /**
     * This event is triggered when user log out from the application
     */
    data object OnLoggedOut : AuthEvent()

    /**
     * DsmMainActivity shows the message unchanged in an alert dialog.
     */
    data class MockLocationError(val message: String) : AuthEvent()
}
