/*
 * Moshi-parsed config with one flag, isEnabled, defaulting to true.
 */
package ph.dranerex.tallano.googleplay.integrity.config

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PlayIntegrityConfig(

    val isEnabled: Boolean = true

)
