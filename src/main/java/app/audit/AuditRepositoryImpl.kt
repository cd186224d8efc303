/*
 * Builds audit requests and submits them through the audit API. Logout and login first ask the
 * location provider for a location and send its coordinates, login also sends the device id, and
 * any other event goes out with only the event and the stored user id.
 */
package app.audit

import app.location.LocationProvider
import app.util.AndroidIdProvider
import audit.AuditEvent
import audit.AuditLogger
import audit2.AuditApi
import ph.dranerex.tallano.audit.impl.data.dto.AuditRequest
import ph.dranerex.tallano.auth.AuthPreferences

class AuditRepositoryImpl(
    private val auditService: AuditApi,
    private val authStore: AuthPreferences,
    private val locationProvider: LocationProvider,
    private val deviceIdUtil: AndroidIdProvider
) : AuditLogger {
    override suspend fun auditLogout(isForceLogout: Boolean) {
        val newLocation = locationProvider.requestOrGetLastLocation()
        // A forced logout is recorded as a different event from one the user chose.
        val auditEvent = if (isForceLogout) AuditEvent.LOGOUT_FORCED else AuditEvent.LOGOUT_INTENDED
        // When no location comes back, latitude and longitude are sent as the text "null", because
        // toString is called on a null value.
        val request = AuditRequest(
            event = auditEvent,
            username = authStore.userId.toString(),
            latitude = newLocation?.latitude.toString(),
            longitude = newLocation?.longitude.toString())

        auditService.submitAudit(request)
    }

    override suspend fun logEvent(event: AuditEvent) {
        auditService.submitAudit(AuditRequest(
            event = event,
            username = authStore.userId.toString()))
    }

    override suspend fun auditLogin() {
        val newLocation = locationProvider.requestOrGetLastLocation()
        val request = AuditRequest(
            username = authStore.userId.toString(),
            latitude = newLocation?.latitude.toString(),
            longitude = newLocation?.longitude.toString(),
            deviceImei = deviceIdUtil.readAndroidId()
        )
        auditService.submitAudit(request)
    }
}
