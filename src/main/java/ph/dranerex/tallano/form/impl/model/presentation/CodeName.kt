/*
 * Pairs a string code with a string name, with no other behavior.
 */
package ph.dranerex.tallano.form.impl.model.presentation

class CodeName(val code: String, val name: String)
