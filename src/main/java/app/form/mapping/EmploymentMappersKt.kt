package app.form.mapping

import ph.dranerex.tallano.form.impl.model.api.request.UpdateEmploymentInfoRequest
import ph.dranerex.tallano.form.impl.model.api.response.EmploymentInfoResponse
import ph.dranerex.tallano.form.impl.model.presentation.EmploymentInfo
import ph.dranerex.tallano.form.impl.model.presentation.SourceOfFunds

/**
 * The function converts data response from the BE into collection of [EmploymentInfo] models
 *
 * @receiver List of [EmploymentInfoResponse] data response models from BE
 * @return List of [EmploymentInfo] domain models
 */
fun List<EmploymentInfoResponse>.toEmploymentInfos(): List<EmploymentInfo> = map { response ->
    response.toEmploymentInfo()
}

/**
 * The function converts data response from the BE into [EmploymentInfo] model
 *
 * @receiver [EmploymentInfoResponse] data response model from BE
 * @return [EmploymentInfo] domain model
 */
fun EmploymentInfoResponse.toEmploymentInfo(): EmploymentInfo {
    return EmploymentInfo(
        name = value,
        code = code,
        isEmployerRequired = employerRequired
    )
}

/**
 * The method converts form application [SourceOfFunds.Data] model from presentation layer
 * to [UpdateEmploymentInfoRequest] model for Form API
 *
 * @return [UpdateEmploymentInfoRequest] model as a part of payload to update employment info
 */
fun SourceOfFunds.Data.toEmploymentUpdateRequest(): UpdateEmploymentInfoRequest = UpdateEmploymentInfoRequest(
    economicalStatusCode = economicalStatusCode!!,
    employerName = employer,
    employmentDate = employmentDate,
    income = income?.replace(",", "")?.toBigDecimalOrNull()
)
