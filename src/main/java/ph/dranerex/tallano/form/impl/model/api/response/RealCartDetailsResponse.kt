/*
 * A cart details response that overrides every CartDetailsResponse property and passes each one to
 * the base constructor. Its nested RealCommodity adds commodityUid and modelName to the base
 * Commodity fields. Both classes are marked for Moshi adapters.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class RealCartDetailsResponse(
  override val maximumCreditAmount: BigDecimal?,
  override val maxMonthlyInst: BigDecimal?,
  override val maximumCommodityCount: Int,
  override val commodities: List<RealCommodity>,
  override val isDevicePro: Boolean?
) : CartDetailsResponse(
  maximumCreditAmount,
  maxMonthlyInst,
  maximumCommodityCount,
  commodities,
  isDevicePro,
) {
  /**
   * Each element of the commodities list is read and written through this class's own adapter.
   */
  @JsonClass(generateAdapter = true)
  data class RealCommodity(
    override val type: String,
    override val category: String,
    override val manufacturer: String,
    override val price: BigDecimal,
    override val isZeroBundle: Boolean,
    val commodityUid: String,
    val modelName: String
  ) : CartDetailsResponse.Commodity(
    type,
    category,
    manufacturer,
    price,
    isZeroBundle
  )
}
