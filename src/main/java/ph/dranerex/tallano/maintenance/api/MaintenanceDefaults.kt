/*
 * Supplies the fallback maintenance title, subtitle and message; each call builds a fresh Content
 * instance, used wherever content is absent.
 */
package ph.dranerex.tallano.maintenance.api

object MaintenanceDefaults {
  private fun createDefaultContent(): MaintenanceConfig.Content = MaintenanceConfig.Content(
    title = "Undergoing Maintenance",
    subtitle = "Hi There!",
    message = "We are currently working on enhancements in our application to give you a better experience. Please come again later!"
  )

  fun defaultContent(): MaintenanceConfig.Content = createDefaultContent()
}
