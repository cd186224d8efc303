/*
 * Adds a required insurancePrograms list and passes content to the VasPlanResponse constructor.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarketingVasPlanResponse(
    override val content: VasPlanResponse.Content,
    val insurancePrograms: List<VasResponse>
) : VasPlanResponse(content)
