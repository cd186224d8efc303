package resources.ids

/**
 * Outcomes of CheckInService.checkIn. Only DuplicateCheckIn's message may be null;
 * MockLocationError always carries a message, and Error wraps the failure cause.
 */
sealed class CheckInResult {

    /**
     * Check-in done.
     */
    data object CheckInComplete : CheckInResult()

    /**
     * Check-in rejected for the selected POS.
     */
    data object CheckInInvalidPos : CheckInResult()

    /**
     * Invalid QR code.
     */
    data object CheckInInvalidQr : CheckInResult()

    /**
     * Check-in was already done, with an optional message.
     */
    data class DuplicateCheckIn(val message: String?) : CheckInResult()

    /**
     * Check-in failed with the given error.
     */
    data class CheckInError(val error: Throwable) : CheckInResult()

    /**
     * A mock location was detected.
     */
    data class MockLocationError(val message: String) : CheckInResult()

    /**
     * The QR POS scanner should be opened.
     */
    data object OpenQrPosScanner : CheckInResult()
}
