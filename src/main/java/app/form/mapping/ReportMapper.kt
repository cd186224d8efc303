/*
 * Copies a report response's code and name into a CodeName2 for presentation.
 */
package app.form.mapping

import ph.dranerex.tallano.form.impl.model.api.response.ReportResponse
import ph.dranerex.tallano.form.impl.model.presentation.CodeName2

fun ReportResponse.toReportPresentation(): CodeName2 =
    CodeName2(
        code = code,
        name = name
    )
