package ph.dranerex.tallano.form.impl.ui.options.internalcode

import app.data.Result
import base.BaseState
import ph.dranerex.tallano.form.impl.model.presentation.ReportItem

/**
 * Holds only the report lookup outcome, wrapped in Result.
 */
data class ReportState(val reports: Result<ReportItem>) : BaseState()
