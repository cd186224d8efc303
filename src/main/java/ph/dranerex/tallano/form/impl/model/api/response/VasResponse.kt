/*
 * Data class for one VAS entry. The four strings and isSelected are required, while amount,
 * dailyAmount and periodicity may be null.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
public data class VasResponse(
  public val insuranceCode: String,
  public val typeCode: String,
  public val name: String,
  public val description: String,
  public val amount: BigDecimal?,
  public val dailyAmount: BigDecimal?,
  public val periodicity: String?,
  public val isSelected: Boolean,
)
