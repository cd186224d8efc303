/*
 * Implements SigningDocumentRepository on top of ApplicationCommodityApi. Each read unwraps the
 * DataResponseV2 data payload, asserts that it is not null and maps it with a function from
 * app.form.mapping. Uploads are built as a two-part multipart request: one part holds the file and
 * the other holds the document code. updateCommodity sends the request unchanged and drops the
 * result. The class holds no state besides the service.
 */
package app.form.applicant

import app.form.mapping.toPostSignDocuments
import app.form.mapping.toRequiredDocuments
import app.form.mapping.toSigningCommodityInfo
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import ph.dranerex.tallano.form.impl.model.api.request.UpdateCommodityRequest
import ph.dranerex.tallano.form.impl.model.api.response.PostSignDocumentResponse
import ph.dranerex.tallano.form.impl.model.api.response.RequiredDocumentResponse
import ph.dranerex.tallano.form.impl.model.api.response.SigningCommodityResponse
import ph.dranerex.tallano.form.impl.model.presentation.PostSignDocument
import ph.dranerex.tallano.form.impl.model.presentation.RequiredDocument
import ph.dranerex.tallano.form.impl.model.presentation.SigningCommodity
import ph.dranerex.tallano.model.response.DataResponseV2

internal class SigningDocumentRepositoryImpl(
    private val service: ApplicationCommodityApi,
) : SigningDocumentRepository {

    override suspend fun getSigningCommodity(id: String): SigningCommodity {
        val info: DataResponseV2<SigningCommodityResponse> = service.getSigningCommodities(id)
        val data2: SigningCommodityResponse? = info.data
        // Null data fails here with a NullPointerException, before the mapper runs.
        return data2!!.toSigningCommodityInfo()
    }

    override suspend fun getPostSignDocumentList(id: String): List<PostSignDocument> {
        // The type argument is fixed to POST_SIGN, so only that kind of document list is
        // requested. A null payload throws at the assertion below.
        val info: DataResponseV2<PostSignDocumentResponse> = service.postSignDocuments(id, type = "POST_SIGN")
        val data2: PostSignDocumentResponse? = info.data
        return data2!!.toPostSignDocuments()
    }

    override suspend fun getRequiredDocuments(id: String): List<RequiredDocument> {
        val reqDocument: DataResponseV2<RequiredDocumentResponse> = service.getRequiredDocuments(id)
        val data2: RequiredDocumentResponse? = reqDocument.data
        // Null data fails here with a NullPointerException.
        return data2!!.toRequiredDocuments()
    }

    override suspend fun uploadDocument(
        id: String,
        file: File,
        documentCode: String,
    ) {
        // The file part is named "file", uses the file's own name and is given the
        // multipart/form-data media type from MultipartBody.FORM.
        val filePart = MultipartBody.Part.createFormData(
            "file",
            file.getName(),
            file.asRequestBody(MultipartBody.FORM),
        )

        // The document code travels as its own form part with an application/json media type.
        // Passing null as the file name makes it a plain field rather than a file.
        val requestBody = documentCode.toRequestBody("application/json".toMediaType())
        val code = MultipartBody.Part.createFormData("documentCode", null, requestBody)
        // The file part and the code part go in the same call, under the application id.
        service.uploadDocuments(id, filePart, code)
    }

    override suspend fun updateCommodity(id: String, request: UpdateCommodityRequest) {
        service.updateCommodity(id, request)
    }
}
