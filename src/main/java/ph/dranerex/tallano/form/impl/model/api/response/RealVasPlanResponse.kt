/*
 * A concrete VasPlanResponse that passes its content to the superclass constructor and overrides
 * it.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RealVasPlanResponse(
    override val content: VasPlanResponse.Content
) : VasPlanResponse(content)
