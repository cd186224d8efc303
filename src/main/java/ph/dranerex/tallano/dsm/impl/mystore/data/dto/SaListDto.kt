package ph.dranerex.tallano.dsm.impl.mystore.data.dto

import com.squareup.moshi.JsonClass

/**
 * Salesperson employee object
 */
@JsonClass(generateAdapter = true)
public data class SaListDto(
  /**
   * Employee code
   */
  public val employeeCode: String?,
  /**
   * SA firstname
   */
  public val firstName: String?,
  /**
   * SA lastname
   */
  public val lastName: String?,
)
