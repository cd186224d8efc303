/*
 * Declares suspending audit calls; auditLogout treats a logout as not forced unless told
 * otherwise.
 */
package audit

interface AuditLogger {
    suspend fun auditLogout(forced: Boolean = false)
    suspend fun logEvent(event: AuditEvent)
    suspend fun auditLogin()
}
