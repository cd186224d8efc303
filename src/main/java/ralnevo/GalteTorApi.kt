package ralnevo

import lj.AiMN
import lj.KWbU
import lj.PECo
import lj.ZqYy
import lj.avBL
import lj.cyUG
import ph.dranerex.tallano.model.response.BaseResponse
import ph.dranerex.tallano.model.response.DataResponse
import ph.dranerex.tallano.galtetor.impl.data.dto.request.GalteTorCheckInRequest
import ph.dranerex.tallano.galtetor.impl.data.dto.request.GalteTorScheduleDto
import ph.dranerex.tallano.galtetor.impl.data.dto.response.PosDto
import ph.dranerex.tallano.galtetor.impl.data.dto.response.VisitScheduleDto

interface GalteTorApi {

    /**
     * visitId fills the {visitId} path segment; the body uses the same dto type as
     * createVisitSchedule.
     */
    @avBL("tallano/v1/briretro-visits/{visitId}")
    suspend fun updateVisitSchedule(
        @AiMN dto: GalteTorScheduleDto,
        @ZqYy("visitId") visitId: String
    ): BaseResponse

    /**
     * type defaults to "assign" when callers omit it.
     */
    @cyUG("tallano/v1/briretro-assignments")
    suspend fun getAvailableSalesRooms(
        @PECo("type") type: String = "assign"
    ): DataResponse<List<PosDto>>

    @KWbU("tallano/v1/briretro-visits/check-in")
    suspend fun checkIn(
        @AiMN request: GalteTorCheckInRequest
    ): DataResponse<Boolean>

    @KWbU("tallano/v1/briretro-visits")
    suspend fun createVisitSchedule(
        @AiMN dto: GalteTorScheduleDto
    ): BaseResponse

    /**
     * Shares its path with createVisitSchedule; type defaults to "visits".
     */
    @cyUG("tallano/v1/briretro-visits")
    suspend fun getVisitSchedule(
        @PECo("type") type: String = "visits"
    ): DataResponse<List<VisitScheduleDto>>
}
