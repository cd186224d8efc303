/*
 * Adapts the FormApi service to the FormRemoteSource contract. Each read calls one endpoint and
 * maps the response's data with an extension function from app.form.mapping. Each update forwards
 * the loan UUID and request and ignores the reply. The only state is the injected service, so
 * calls can happen in any order. The province, city and barangay lookups are linked only through
 * the codes the caller passes in.
 */
package app.form.applicant

import app.form.mapping.toBarangays
import app.form.mapping.toCities
import app.form.mapping.toDocumentIdProperties
import app.form.mapping.toEmploymentInfos
import app.form.mapping.toProvinces
import ph.dranerex.tallano.form.impl.model.api.request.UpdateAddressRequest
import ph.dranerex.tallano.form.impl.model.api.request.UpdateBirthplaceRequest
import ph.dranerex.tallano.form.impl.model.api.request.UpdateDocumentInfoRequest
import ph.dranerex.tallano.form.impl.model.api.request.UpdateEmploymentInfoRequest
import ph.dranerex.tallano.form.impl.model.presentation.Baranggay
import ph.dranerex.tallano.form.impl.model.presentation.City
import ph.dranerex.tallano.form.impl.model.presentation.DocumentIdProperties
import ph.dranerex.tallano.form.impl.model.presentation.EmploymentInfo
import ph.dranerex.tallano.form.impl.model.presentation.Province

class ApplicantRepositoryImpl(
    private val service: FormApi
) : FormRemoteSource {

    override suspend fun getEmploymentInfos(): List<EmploymentInfo> {
        val employmentInfoResponse = service.getEmploymentReport()

        return employmentInfoResponse.data.toEmploymentInfos()
    }

    override suspend fun updateDocumentInfo(loanUuid: String, request: UpdateDocumentInfoRequest) {
        service.updateDocumentInfo(loanUuid, request)
    }

    override suspend fun updateEmploymentInfo(
        loanUuid: String,
        request: UpdateEmploymentInfoRequest
    ) {
        service.updateEmploymentInfo(loanUuid, request)
    }

    override suspend fun getProvinces(): List<Province> {
        val provinceResponse = service.getDistricts()

        return provinceResponse.data.toProvinces()
    }

    override suspend fun getDocumentIdProperties(
        documentCode: String
    ): DocumentIdProperties {
        val response = service.getDocumentIdProperties(documentTypeCode = documentCode)
        // Takes the first entry of the content. A null response, data or content passes null to
        // the mapper, while content that is present but empty makes first() throw
        // NoSuchElementException.
        return response?.data?.content?.first().toDocumentIdProperties()
    }

    override suspend fun updateApplicationStatus(loanUuid: String, csdBirthPlace: String) {
        // Sends only the given birthplace, wrapped in an UpdateBirthplaceRequest, to the
        // birthplace endpoint.
        service.updateBirthplace(loanUuid, UpdateBirthplaceRequest(csdBirthPlace = csdBirthPlace))
    }

    override suspend fun getCities(provinceCode: String): List<City> {
        // Cities come from the subdistricts endpoint queried by province code, and barangays below
        // come from the towns endpoint queried by city code.
        val cityResponse = service.getSubdistricts(provinceCode)

        return cityResponse.data.toCities()
    }

    override suspend fun updateAddresses(
        loanUuid: String,
        request: List<UpdateAddressRequest>
    ) {
        service.updateAddresses(loanUuid, request)
    }

    override suspend fun getBarangays(cityCode: String): List<Baranggay> {
        val barangayResponse = service.getTowns(cityCode)

        return barangayResponse.data.toBarangays()
    }

}
