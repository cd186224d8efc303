package ph.dranerex.tallano.dsm.impl.mystore.data.dto

import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * BrireTro object
 */
@JsonClass(generateAdapter = true)
public data class BrireTroDto(
  /**
   * BrireTro code
   */
  public val code: String?,
  /**
   * Mall name
   */
  public val mall: String?,
  /**
   * BrireTro type
   */
  public val type: String?,
  public val dtimeStart: OffsetDateTime?,
)
