/*
 * Holds an insurance program's codes, texts, optional amounts and periodicity, plus a selected
 * flag.
 */
package ph.dranerex.tallano.form.impl.model.presentation

import java.io.Serializable
import java.math.BigDecimal

data class InsuranceProgram(
    val code: String,
    val typeCode: String,
    val name: String,
    val description: String,
    val amount: BigDecimal?,
    val dailyAmount: BigDecimal?,
    val periodicity: String?,
    val isSelected: Boolean
) : Serializable {
    /**
     * Set once at construction, and true only when code equals NO_PROTECTION.
     */
    val noProtection: Boolean = code == "NO_PROTECTION"
}
