package ph.dranerex.tallano.dsm.impl.mystore.data.dto

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Briretro volume object
 */
@JsonClass(generateAdapter = true)
public data class SalesVolumeDto(
  /**
   * Current sales volume
   */
  public val current: BigDecimal?,
  /**
   * Sales volume 1 month Ago
   */
  public val oneMonthAgo: BigDecimal?,
  /**
   * Sales volume 2 month Ago
   */
  public val twoMonthAgo: BigDecimal?,
  public val gpOneMonthAgo: BigDecimal?,
)
