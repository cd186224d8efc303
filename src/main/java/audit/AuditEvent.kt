/*
 * Enumerates the distinct event kinds that AuditLogger.logEvent records.
 */
package audit

enum class AuditEvent {
    LOGIN,
    LOGOUT_INTENDED,
    LOGOUT_FORCED,
    QR_GENERATED_POS_VISIT,
    INVALID_QR_POS_VISIT,
    INVALID_QR_GENERATE_DATE_POS_VISIT,
    INVALID_POS_IN_QR_SCANNED,
}
