package app.status

import ph.dranerex.tallano.application.base.model.ApplicationStatus

/**
 * Default value - [ApplicationStatus.GUARANTEED_LIMIT]
 */
fun ApplicationStatus?.orDefault() = this ?: ApplicationStatus.GUARANTEED_LIMIT
