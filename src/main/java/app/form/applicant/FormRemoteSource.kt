/*
 * Source of form data expressed in presentation models instead of API wrappers. It covers the
 * address hierarchy, where each level takes the parentCode of the level above, plus employment
 * options and the properties of one identity document type. It also saves parts of an application
 * by its id. All members suspend, and the update calls return nothing.
 */
package app.form.applicant

import ph.dranerex.tallano.form.impl.model.api.request.UpdateAddressRequest
import ph.dranerex.tallano.form.impl.model.api.request.UpdateDocumentInfoRequest
import ph.dranerex.tallano.form.impl.model.api.request.UpdateEmploymentInfoRequest
import ph.dranerex.tallano.form.impl.model.presentation.Baranggay
import ph.dranerex.tallano.form.impl.model.presentation.City
import ph.dranerex.tallano.form.impl.model.presentation.DocumentIdProperties
import ph.dranerex.tallano.form.impl.model.presentation.EmploymentInfo
import ph.dranerex.tallano.form.impl.model.presentation.Province

interface FormRemoteSource {
    suspend fun getProvinces(): List<Province>

    suspend fun getCities(parentCode: String): List<City>

    suspend fun getBarangays(parentCode: String): List<Baranggay>

    suspend fun getEmploymentInfos(): List<EmploymentInfo>

    /**
     * Returns a single properties object for one document type code, not a list.
     */
    suspend fun getDocumentIdProperties(documentTypeCode: String): DocumentIdProperties

    suspend fun updateDocumentInfo(id: String, request: UpdateDocumentInfoRequest)

    suspend fun updateEmploymentInfo(id: String, request: UpdateEmploymentInfoRequest)

    suspend fun updateAddresses(id: String, request: List<UpdateAddressRequest>)

    /**
     * Sets an application's status from a plain string value.
     */
    suspend fun updateApplicationStatus(id: String, status: String)
}
