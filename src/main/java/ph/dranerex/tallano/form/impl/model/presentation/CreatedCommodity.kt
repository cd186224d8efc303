/*
 * Immutable value holding a created commodity's id and an optional message.
 */
package ph.dranerex.tallano.form.impl.model.presentation

data class CreatedCommodity(val id: String, val message: String?)
