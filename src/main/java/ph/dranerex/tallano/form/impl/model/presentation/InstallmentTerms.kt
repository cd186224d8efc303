/*
 * Helpers that select products for a term by matching each product's term to the term's month.
 */
package ph.dranerex.tallano.form.impl.model.presentation

private val emptyTerm = InstallmentPlan.Term(
    month = -1,
    lastVisibleProduct = 0,
    productCount = 0
)

fun defaultTerm(): InstallmentPlan.Term = emptyTerm

/**
 * Keeps list order and caps the result at lastVisibleProduct, so five 12-month products with a cap
 * of 3 yield the first three.
 */
fun List<InstallmentPlan.Product>.visibleProducts(term: InstallmentPlan.Term): List<InstallmentPlan.Product> =
    filter { it.term == term.month }.take(term.lastVisibleProduct)

/**
 * Returns all matches and ignores the visible cap.
 */
fun List<InstallmentPlan.Product>.productsForTerm(term: InstallmentPlan.Term): List<InstallmentPlan.Product> =
    filter { it.term == term.month }

/**
 * The products a plan shows for its selected term.
 */
object InstallmentTerms {
    fun terms(
        installmentTerms: List<InstallmentPlan.Product>,
        installmentPlan: InstallmentPlan.Term,
    ): List<InstallmentPlan.Product> = installmentTerms.visibleProducts(installmentPlan)
}
