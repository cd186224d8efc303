/*
 * Declares a sealed event type whose only case, Updated, carries an edited DocumentInfo.Data
 * value.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.documentinfo

import ph.dranerex.tallano.form.impl.model.presentation.DocumentInfo

sealed interface DocumentInfoUpdateEvent {
    data class Updated(val documentInfo: DocumentInfo.Data) : DocumentInfoUpdateEvent
}
