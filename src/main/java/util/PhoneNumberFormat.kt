package util

import app.util.normalizePhone

/**
 * Formats a mobile number for display: "09123456789" or "9123456789" becomes "+63 912 345 6789";
 * a number of any other shape is returned as it is.
 */
fun formatPhoneNumber(phoneNumber: String): String {
    val normalized = phoneNumber.normalizePhone()
    if (!normalized.startsWith("+63") || normalized.length != 13) return phoneNumber
    return "+63 ${normalized.substring(3, 6)} ${normalized.substring(6, 9)} ${normalized.substring(9)}"
}
