/*
 * Declares the Retrofit endpoints under tallano/v1 for briretro visits, assignments and check-in,
 * all as suspend calls. Create and update send the same schedule DTO and get back only a base
 * response. The two GETs each fix a default "type" query value, "assign" for assignments and
 * "visits" for visits.
 */
package ralnevo

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ph.dranerex.tallano.model.response.BaseResponse
import ph.dranerex.tallano.model.response.DataResponse
import ph.dranerex.tallano.galtetor.impl.data.dto.request.GalteTorCheckInRequest
import ph.dranerex.tallano.galtetor.impl.data.dto.request.GalteTorScheduleDto
import ph.dranerex.tallano.galtetor.impl.data.dto.response.PosDto
import ph.dranerex.tallano.galtetor.impl.data.dto.response.VisitScheduleDto

interface GalteTorApi {

    /**
     * Unlike create, which posts to the collection, update names the visit by its id in the URL
     * path.
     */
    @PUT("tallano/v1/briretro-visits/{visitId}")
    suspend fun updateVisitSchedule(
        @Body dto: GalteTorScheduleDto,
        @Path("visitId") visitId: String
    ): BaseResponse

    @GET("tallano/v1/briretro-assignments")
    suspend fun getAvailableSalesRooms(
        @Query("type") type: String = "assign"
    ): DataResponse<List<PosDto>>

    /**
     * The server's answer is a Boolean wrapped in the data response.
     */
    @POST("tallano/v1/briretro-visits/check-in")
    suspend fun checkIn(
        @Body request: GalteTorCheckInRequest
    ): DataResponse<Boolean>

    @POST("tallano/v1/briretro-visits")
    suspend fun createVisitSchedule(
        @Body dto: GalteTorScheduleDto
    ): BaseResponse

    @GET("tallano/v1/briretro-visits")
    suspend fun getVisitSchedule(
        @Query("type") type: String = "visits"
    ): DataResponse<List<VisitScheduleDto>>
}
