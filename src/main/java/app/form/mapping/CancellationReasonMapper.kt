/*
 * Converts a cancellation reason response into a CodeName, keeping code and using value as the
 * name.
 */
package app.form.mapping

import ph.dranerex.tallano.form.impl.model.api.response.CancellationReasonResponse
import ph.dranerex.tallano.form.impl.model.presentation.CodeName

fun CancellationReasonResponse.toCancellationReason(): CodeName =
    CodeName(
        code = code,
        name = value
    )
