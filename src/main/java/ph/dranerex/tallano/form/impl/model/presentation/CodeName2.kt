/*
 * Pairs a code with a name, and as a data class compares and hashes by both fields.
 */
package ph.dranerex.tallano.form.impl.model.presentation

data class CodeName2(
    val code: String,
    val name: String
) {
    /**
     * Uses the label Report, so this prints as Report(code=..., name=...).
     */
    override fun toString(): String {
        return "Report(code=$code, name=$name)"
    }
}
