/*
 * Adds chainable setters to TermsModel for the terms, the selected term and the click listener,
 * each calling onMutation first, and creates a TermsHolder for each row. Equality and hash cover
 * the terms and the selected term but not the listener, so two models that differ only in their
 * listener compare equal.
 */
package installmentplan

import android.view.ViewParent
import app.ui.epoxy.TermsModel
import ph.dranerex.tallano.form.impl.model.presentation.InstallmentPlan

/**
 * The term chips of an installment plan, with the builder setters the calculator lists call.
 */
class InstallmentTermsModel : TermsModel() {

    fun terms(terms: List<InstallmentPlan.Term>) = apply {
        onMutation()
        this.terms = terms
    }

    fun selectedTerm(term: InstallmentPlan.Term) = apply {
        onMutation()
        selectedTerm = term
    }

    fun termClickListener(listener: (InstallmentPlan.Term) -> Unit) = apply {
        onMutation()
        onTermClick = listener
    }

    override fun createNewHolder(parent: ViewParent) = TermsHolder()

    override fun equals(other: Any?): Boolean =
        other is InstallmentTermsModel && super.equals(other) && terms == other.terms &&
            selectedTerm == other.selectedTerm

    override fun hashCode(): Int = (super.hashCode() * 31 + terms.hashCode()) * 31 + selectedTerm.hashCode()
}
