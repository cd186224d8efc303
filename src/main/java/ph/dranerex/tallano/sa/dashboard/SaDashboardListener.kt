package ph.dranerex.tallano.sa.dashboard

/**
 * The dashboard list's clicks plus the toolbar's settings and badge clicks.
 */
interface SaDashboardListener : DashboardListener {
    fun onSettingsClick()

    fun onBadgeClick()
}
