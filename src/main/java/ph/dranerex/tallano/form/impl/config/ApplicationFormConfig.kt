/*
 * Holds the application form settings read from JSON: which eKYC sections may be edited, and the
 * isDeviceProEnabled flag. Every field defaults to false, so an empty object gives all flags off.
 */
package ph.dranerex.tallano.form.impl.config

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApplicationFormConfig(
    val ekycEditing: EkycEditing = EkycEditing(),
    val isDeviceProEnabled: Boolean = false
) : Serializable {
    @JsonClass(generateAdapter = true)
    data class EkycEditing(
        val selfie: Boolean = false,
        val idDocuments: Boolean = false,
        val addressInfo: Boolean = false,
        val sourceOfFunds: Boolean = false,
    ) : Serializable
}
