/*
 * Implements the repository on top of GalteTorApi, with one endpoint call per method. Outgoing
 * requests are mapped to DTOs before sending, and response lists are mapped to domain or
 * presentation models. Check-in is the one method that also reads the device location, which it
 * fetches before building the request. Create and update only log the response code and return
 * nothing.
 */
package ralnevo

import app.location.LocationProvider
import app.pos.visit.PosCode
import app.pos.visit.GalteTorScheduleRequest
import app.pos.visit.UpdateGalteTorScheduleRequest
import java.time.OffsetDateTime
import logging.Logger
import ph.dranerex.tallano.galtetor.api.data.presentation.GalteTorSchedule
import ph.dranerex.tallano.galtetor.impl.data.dto.request.GalteTorCheckInRequest
import galtetor.toDomain
import galtetor.toDto
import galtetor.toPresentation

internal class GalteTorRepositoryImpl(
    private val galteTorService: GalteTorApi,
    private val locationProvider: LocationProvider,
) : GalteTorRepository {

    /**
     * The visit id is turned into a string so it can fill the path segment of the update endpoint.
     */
    override suspend fun updateVisitSchedule(def: UpdateGalteTorScheduleRequest) {
        val dto = def.toDto()
        val response = galteTorService.updateVisitSchedule(dto, def.visitId.toString())
        Logger.log(response.code)
    }

    override suspend fun galteTorCheckIn(
        dtimeQrScanned: OffsetDateTime?,
        briretroCode: String?,
        saEmployeeCode: String?,
    ) {
        // This suspends until a location is available; the result may be null, so coordinates are
        // read with safe calls below.
        val location = locationProvider.requestOrGetLastLocation()

        // The generation time is stamped on the device after the location lookup, so any wait for
        // location falls before it.
        val dtimeQrGenerated = OffsetDateTime.now()
        val textLatitude = location?.latitude.toString()
        val textLongitude = location?.longitude.toString()
        galteTorService.checkIn(
            GalteTorCheckInRequest(
                dtimeQrScanned = dtimeQrScanned,
                dtimeQrGenerated = dtimeQrGenerated,
                saEmployeeCode = saEmployeeCode,
                textLongitude = textLongitude,
                textLatitude = textLatitude,
                briretroCode = briretroCode,
            )
        )
    }

    override suspend fun getAvailableSalesRooms(): List<PosCode> {
        val response = galteTorService.getAvailableSalesRooms()
        // Each PosDto becomes one PosCode in the same order, and an empty data list gives an empty
        // result.
        return response.data.map { it.toDomain() }
    }

    override suspend fun createVisitSchedule(def: GalteTorScheduleRequest) {
        val dto = def.toDto()
        val response = galteTorService.createVisitSchedule(dto)
        Logger.log(response.code)
    }

    override suspend fun getVisitSchedule(): List<GalteTorSchedule> {
        val response = galteTorService.getVisitSchedule()
        // Visits are mapped straight to presentation models rather than domain ones, unlike the
        // sales rooms above.
        return response.data.map { it.toPresentation() }
    }
}
