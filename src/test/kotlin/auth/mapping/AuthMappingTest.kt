/*
 * Checks two mapping extensions: the required-action strings become pending destinations, and the
 * server's OTP method responses become TwoFactorAuthInfo values.
 */
package auth.mapping

import app.auth.session.TwoFactorAuthInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import ph.dranerex.tallano.auth.model.TwoFactorAuthMethod
import ph.dranerex.tallano.auth.model.api.response.TwoFactorMethodResponse
import ph.dranerex.tallano.auth.model.presentation.AuthenticationPendingActions.Destination

/** Login: required actions after sign-in and the OTP channels offered. */
class AuthMappingTest {

    @Test
    fun unknownRequiredActionsAreDropped() {
        // Only the exact "PIN_NOMINATION" maps. "ACCEPT_AUP" and the lowercase spelling are
        // dropped, so matching is case-sensitive.
        assertEquals(listOf(Destination.PIN_NOMINATION), listOf("ACCEPT_AUP", "PIN_NOMINATION", "pin_nomination").toPendingActions())
    }

    @Test
    fun otpMethodsOfUnknownTypeAreSkipped() {
        val methods = listOf(
            TwoFactorMethodResponse.Method("Text", "SMS", "+63***1234"),
            TwoFactorMethodResponse.Method("Call", "VOICE", "+63***1234"),
            TwoFactorMethodResponse.Method("Mail", "EMAIL", null),
        ).toTwoFactorMethods()
        // The VOICE entry is skipped. The EMAIL entry is kept even though its destination is null,
        // so a null destination is not a reason to drop a method.
        assertEquals(
            listOf(TwoFactorAuthInfo(TwoFactorAuthMethod.SMS, "+63***1234"), TwoFactorAuthInfo(TwoFactorAuthMethod.EMAIL, null)),
            methods,
        )
    }
}
