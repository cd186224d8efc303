package app.dashboard2

/**
 * Events that can be triggered from UI layer to ViewModel
 */
interface DashboardEvent {
    /**
     * Sent by the fragment's swipe-to-refresh gesture.
     */
    object Refresh : DashboardEvent

    /**
     * Sent when the user asks to scan a QR code.
     */
    object OpenQrScanner : DashboardEvent

    /**
     * Sent by the dashboard's check-in menu item; the DSM dashboard opens the QR scanner for it.
     */
    object ProfileState : DashboardEvent
}
