/*
 * Builds the presentation ApplicationDetails from an ApplicationDetailsResponse. The public entry
 * point first maps the loan, then derives one flag from the loan status and status code and passes
 * it to every section mapper. For each section, that flag decides whether missing data becomes an
 * Incomplete or Invalid marker or plain null. The shared document list is split by its type string
 * into the photo, loan documents and ID documents. The section results are then inspected to set
 * isDataComplete.
 */
package app.form.mapping

import app.common.formatAmount
import app.util.formatTemporal
import ph.dranerex.tallano.application.base.model.ApplicationStatus
import ph.dranerex.tallano.form.impl.model.api.response.AddressDetailsResponse
import ph.dranerex.tallano.form.impl.model.api.response.ApplicationDetailsResponse
import ph.dranerex.tallano.form.impl.model.api.response.CommodityResponse
import ph.dranerex.tallano.form.impl.model.api.response.DocumentDetailsResponse
import ph.dranerex.tallano.form.impl.model.api.response.EmploymentDetailsResponse
import ph.dranerex.tallano.form.impl.model.api.response.LoanDetailsResponse
import ph.dranerex.tallano.form.impl.model.presentation.AddressInfo
import ph.dranerex.tallano.form.impl.model.presentation.ApplicationDetails
import ph.dranerex.tallano.form.impl.model.presentation.BirthplaceInfo
import ph.dranerex.tallano.form.impl.model.presentation.CustomerInfo
import ph.dranerex.tallano.form.impl.model.presentation.CustomerInfo.Photo
import ph.dranerex.tallano.form.impl.model.presentation.CustomerInfo.Photo.PhotoData
import ph.dranerex.tallano.form.impl.model.presentation.CustomerInfo.Photo.PhotoIncomplete
import ph.dranerex.tallano.form.impl.model.presentation.DocumentInfo
import ph.dranerex.tallano.form.impl.model.presentation.LoanDocumentInfo
import ph.dranerex.tallano.form.impl.model.presentation.LoanInfo
import ph.dranerex.tallano.form.impl.model.presentation.SourceOfFunds

/**
 * The method converts [ApplicationDetailsResponse] to [ApplicationDetails]
 */
fun ApplicationDetailsResponse.toApplicationInfo(): ApplicationDetails {
    val loanInfo = toLoanInfo()
    // The flag must come from the already mapped loan status, so toLoanInfo has to run before
    // every section mapper that takes it.
    val isStatusIncomplete = isStatusIncomplete(loanInfo.status, loanInfo.statusCode)
    val customerInfo = toPhotoInfo(isStatusIncomplete)
    val loanDocuments = documentDetails?.toLoanDocuments()
    val docInfo = documentDetails.toDocumentInfos(isStatusIncomplete)
    val birthplaceInfo = loanDetails.toBirthplaceInfo(isStatusIncomplete)
    val addressInfo = addressDetails.toAddressInfo(isStatusIncomplete)
    val sourceOfFunds = employmentDetails.toSourceOfFunds(isStatusIncomplete)
    // When the status is not incomplete, the data counts as complete outright; otherwise only the
    // photo, address and ID documents are checked here. Example: with an incomplete status and one
    // ID document still lacking a file, isDataComplete is false.
    val isConfirmed = when {
        !isStatusIncomplete -> true
        customerInfo.photo is PhotoIncomplete -> false
        addressInfo is AddressInfo.Incomplete -> false
        docInfo == null -> false
        else -> docInfo.none { it is DocumentInfo.Incomplete }
    }
    return ApplicationDetails(
        loan = loanInfo,
        customer = customerInfo,
        birthplace = birthplaceInfo,
        address = addressInfo,
        loanDocuments = loanDocuments,
        idDocuments = docInfo,
        sourceOfFunds = sourceOfFunds,
        isDataComplete = isConfirmed
    )
}

private fun ApplicationDetailsResponse.toLoanInfo(): LoanInfo {
    // A missing applicant yields an empty applicantId instead of failing.
    val loan = loanDetails.loan
    return LoanInfo(
        applicantId = loanDetails.applicant?.applicantId ?: "",
        uuid = loan.loanUid,
        contractNumber = loan.contractNumber,
        claimCode = loan.claimCode,
        status = ApplicationStatus.fromStatus(loan.status),
        statusCode = loan.statusCode,
        commodity = commodity?.toCommodityInfo(),
        isGuaranteed = loan.isGuaranteed
    )
}

private fun CommodityResponse.toCommodityInfo(): LoanInfo.Commodity2 = LoanInfo.Commodity2(
    typeName = typeName,
    manufacturer = manufacturer,
    modelName = modelName
)

/**
 * @param isConfirmRequired is used to detect whether a client can proceed without filling in a photo or not
 */
private fun ApplicationDetailsResponse.toPhotoInfo(isConfirmRequired: Boolean): CustomerInfo {
    // Only the first document typed PHOTO is used; later PHOTO entries are ignored.
    val photoDocument = documentDetails?.firstOrNull { it.type == "PHOTO" }
    // A PHOTO document whose fileId is null maps to a null photo, not PhotoIncomplete, so the
    // completeness check in toApplicationInfo does not flag it.
    val customerPhoto = if (photoDocument == null) {
        if (isConfirmRequired) PhotoIncomplete else null
    } else {
        photoDocument.toPhotoType()
    }
    return CustomerInfo(
        photo = customerPhoto,
        fullName = loanDetails.fullName,
        phoneNumber = loanDetails.phoneNumber,
        dateOfBirth = loanDetails.dateOfBirth?.formatTemporal("MMMM d, yyyy")
    )
}

private fun DocumentDetailsResponse.toPhotoType(): Photo? {
    val photoId = fileId
    return if (photoId == null) {
        null
    } else {
        PhotoData(id = id, fileId = photoId)
    }
}

private fun List<DocumentDetailsResponse>.toLoanDocuments(): List<LoanDocumentInfo> {
    // Documents without an uploaded file are skipped
    fun toLoanDocumentInfo(response: DocumentDetailsResponse): LoanDocumentInfo? {
        val docId = response.fileId
        // isNullOrEmpty means an empty fileId is skipped just like a null one.
        return if (docId.isNullOrEmpty()) {
            null
        } else {
            LoanDocumentInfo(id = response.id, fileId = docId, name = response.name)
        }
    }
    // The sequence keeps the input order and yields an empty list when nothing matches.
    return asSequence()
        .filter { it.type == "LOAN_DOCUMENT" }
        .mapNotNull(::toLoanDocumentInfo)
        .toList()
}

private fun List<DocumentDetailsResponse>?.toDocumentInfos(isIncomplete: Boolean): List<DocumentInfo>? {
    val docInfos = this
        ?.filter { it.type == "DOCUMENT" }
        ?.takeIf { it.isNotEmpty() }
    return if (docInfos == null) {
        // When confirmation is required and no ID document exists, one placeholder marked primary
        // stands in for the missing document.
        if (isIncomplete) listOf(DocumentInfo.Incomplete(isPrimary = true)) else null
    } else {
        docInfos.map {
            val docId = it.fileId
            // Each document without a file becomes Incomplete but keeps its own isPrimary, so a
            // missing secondary document is not shown as primary.
            if (docId.isNullOrEmpty()) {
                DocumentInfo.Incomplete(isPrimary = it.isPrimary)
            } else {
                it.toDocumentInfoData()
            }
        }
    }
}

private fun DocumentDetailsResponse.toDocumentInfoData(): DocumentInfo.Data {
    return DocumentInfo.Data(
        id = id,
        code = code,
        type = type,
        fileId = fileId,
        name = name,
        value = value,
        isPrimary = isPrimary,
        expirationDate = expirationDate
    )
}

private fun LoanDetailsResponse.toBirthplaceInfo(isConfirmRequired: Boolean): BirthplaceInfo? {
    // The comparison is on raw strings, so a null value and an empty one count as a mismatch.
    // Example: birthPlace "A" with csdBirthPlace "B" gives Invalid when confirmation is required
    // and Data when it is not.
    val isBirthplaceAbsent = birthPlace.isNullOrEmpty() && csdBirthPlace.isNullOrEmpty()
    val isMrzMatch = birthPlace == csdBirthPlace
    val birthplace = when {
        // Without a confirmation requirement, a blank birthPlace hides the section even if
        // csdBirthPlace is set.
        !isConfirmRequired && birthPlace.isNullOrEmpty() -> null
        isConfirmRequired && (isBirthplaceAbsent || !isMrzMatch) -> {
            BirthplaceInfo.Invalid(birthplace = birthPlace, csdBirthplaceCode = csdBirthPlaceCode, csdBirthplace = csdBirthPlace)
        }
        else -> BirthplaceInfo.Data(birthplace = birthPlace, csdBirthplaceCode = csdBirthPlaceCode, csdBirthplace = csdBirthPlace)
    }
    return birthplace
}

private fun List<AddressDetailsResponse>?.toAddressInfo(isConfirmRequired: Boolean): AddressInfo? {
    // A null list and an empty list are treated alike.
    return if (isNullOrEmpty()) {
        if (isConfirmRequired) AddressInfo.Incomplete else null
    } else {
        // Only the first address of each type is used; either one may be absent, leaving that
        // field null.
        val registeredAddress = this.firstOrNull { it.type == AddressDetailsResponse.AddressType.CURRENT }
        val permanentAddress = this.firstOrNull { it.type == AddressDetailsResponse.AddressType.PERMANENT }
        AddressInfo.Data(
            current = registeredAddress?.toAddressData(),
            permanent = permanentAddress?.toAddressData()
        )
    }
}

private fun AddressDetailsResponse.toAddressData(): AddressInfo.Data.Address {
    // Null and empty parts are dropped before joining with the default ", " separator. Example:
    // street "12 Rizal", town null, subdistrict "", district "D" and country "C" give "12 Rizal,
    // D, C".
    val fullAddress = listOfNotNull(streetName, town, subDistrict, district, country)
        .filter { it.isNotEmpty() }
        .joinToString()
    return AddressInfo.Data.Address(
        completeAddress = fullAddress,
        districtCode = districtCode,
        district = district,
        subDistrictCode = subDistrictCode,
        subDistrict = subDistrict,
        townCode = townCode,
        town = town,
        street = streetName,
        country = country
    )
}

private fun EmploymentDetailsResponse?.toSourceOfFunds(isConfirmRequired: Boolean): SourceOfFunds? {
    val employment = when {
        this == null -> if (isConfirmRequired) SourceOfFunds.Incomplete else null
        // A missing employer name is accepted only for the NO_INCOME and REMITTANCE status codes.
        // Any other code gives Incomplete even when confirmation is not required.
        employerName == null
            && economicalStatusCode != "NO_INCOME"
            && economicalStatusCode != "REMITTANCE" -> {
            SourceOfFunds.Incomplete
        }
        else -> {
            // The income is passed through formatAmount only when present; otherwise it stays
            // null.
            SourceOfFunds.Data(
                employer = employerName,
                economicalStatus = economicalStatus,
                economicalStatusCode = economicalStatusCode,
                employmentDate = employmentDate,
                income = income?.formatAmount()
            )
        }
    }
    return employment
}

/**
 * Both conditions must hold. Example: status GUARANTEED_LIMIT with a null statusCode gives true,
 * while the same status with any non-null statusCode gives false.
 */
private fun isStatusIncomplete(applicationStatus: ApplicationStatus?, statusCode: String?): Boolean {
    val isStatusIncomplete = applicationStatus == null || applicationStatus == ApplicationStatus.GUARANTEED_LIMIT
    return isStatusIncomplete && statusCode == null
}
