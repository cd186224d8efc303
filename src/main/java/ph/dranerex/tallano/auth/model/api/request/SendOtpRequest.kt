/*
 * Wraps the chosen two-factor method, which is serialized under the JSON key "notificationType"
 * rather than the property name.
 */
package ph.dranerex.tallano.auth.model.api.request

import ph.dranerex.tallano.auth.model.TwoFactorAuthMethod

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendOtpRequest(
        @Json(name = "notificationType")
        val twoFactorAuthMethod: TwoFactorAuthMethod
)
