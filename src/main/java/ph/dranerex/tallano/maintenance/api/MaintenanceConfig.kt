/*
 * Holds a maintenance flag plus title, subtitle and message text; omitted values fall back to
 * default text and false.
 */
package ph.dranerex.tallano.maintenance.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MaintenanceConfig(
  val content: Content = MaintenanceDefaults.defaultContent(),
  val isMaintenance: Boolean = false,
) {
  @JsonClass(generateAdapter = true)
  data class Content(
    val title: String,
    val subtitle: String,
    val message: String,
  )
}
