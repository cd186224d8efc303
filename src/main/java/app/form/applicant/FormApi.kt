/*
 * Retrofit interface for the applicant form endpoints. GET calls under enum-mgmt give lookup
 * lists, and POST calls under orchestrator save parts of an application named by its loanUuid path
 * segment. The address lookups form a chain: districts come first, then towns and subdistricts are
 * each filtered by a parentCode taken from the level above. The lookups wrap their results in
 * DataResponseV2. The updates return BaseResponseV2, which carries no typed payload.
 */
package app.form.applicant

import retrofit2.http.POST
import ph.dranerex.tallano.form.impl.model.api.request.UpdateAddressRequest
import ph.dranerex.tallano.form.impl.model.api.request.UpdateBirthplaceRequest
import ph.dranerex.tallano.form.impl.model.api.request.UpdateDocumentInfoRequest
import ph.dranerex.tallano.form.impl.model.api.request.UpdateEmploymentInfoRequest
import ph.dranerex.tallano.form.impl.model.api.response.AddressesResponse
import ph.dranerex.tallano.form.impl.model.api.response.DocumentIdPropertiesResponse
import ph.dranerex.tallano.form.impl.model.api.response.EmploymentInfoResponse
import ph.dranerex.tallano.model.response.BaseResponseV2
import ph.dranerex.tallano.model.response.DataResponseV2
import ph.dranerex.tallano.model.response.PagedContent
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface FormApi {
    /**
     * Top level of the address chain, which takes no parent filter.
     */
    @GET("enum-mgmt/v1/addresses/districts")
    suspend fun getDistricts(): DataResponseV2<List<AddressesResponse>>

    /**
     * Pass the code of a district chosen from getDistricts as parentCode.
     */
    @GET("enum-mgmt/v1/addresses/towns")
    suspend fun getTowns(@Query("parentCode") parentCode: String): DataResponseV2<List<AddressesResponse>>

    /**
     * Filtered by parentCode, like towns.
     */
    @GET("enum-mgmt/v1/addresses/subdistricts")
    suspend fun getSubdistricts(@Query("parentCode") parentCode: String): DataResponseV2<List<AddressesResponse>>

    @GET("enum-mgmt/v1/reports/employment")
    suspend fun getEmploymentReport(): DataResponseV2<List<EmploymentInfoResponse>>

    /**
     * With the defaults page 0 and limit 1, a call gives the first page holding at most one entry
     * for the given documentTypeCode. Callers must name documentTypeCode, because it follows
     * parameters that have defaults. The whole response is nullable.
     */
    @GET("enum-mgmt/v1/identification-documents")
    suspend fun getDocumentIdProperties(
        @Query("page") page: Int = 0,
        @Query("limit") limit: Int = 1,
        @Query("documentTypeCode") documentTypeCode: String,
    ): DataResponseV2<PagedContent<DocumentIdPropertiesResponse>>?

    @POST("orchestrator/v1/applications/{loanUuid}/applicant:employment")
    suspend fun updateEmploymentInfo(
        @Path("loanUuid") id: String,
        @Body request: UpdateEmploymentInfoRequest,
    ): BaseResponseV2

    /**
     * The part after the colon in the path picks which applicant section the POST updates.
     */
    @POST("orchestrator/v1/applications/{loanUuid}/applicant:IdDetails")
    suspend fun updateDocumentInfo(
        @Path("loanUuid") id: String,
        @Body request: UpdateDocumentInfoRequest,
    ): BaseResponseV2

    /**
     * The body is a list, so several addresses are sent in one request.
     */
    @POST("orchestrator/v1/applications/{loanUuid}/applicant:address")
    suspend fun updateAddresses(
        @Path("loanUuid") id: String,
        @Body request: List<UpdateAddressRequest>,
    ): BaseResponseV2

    @POST("orchestrator/v1/applications/{loanUuid}/applicant:birthPlace")
    suspend fun updateBirthplace(
        @Path("loanUuid") id: String,
        @Body request: UpdateBirthplaceRequest,
    ): BaseResponseV2
}
