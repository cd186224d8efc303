/*
 * Pairs display text (a title, a subtitle and sections with an optional sub-description) with a
 * list of insurance programs. The outer class and its nested content types are all Serializable.
 */
package ph.dranerex.tallano.form.impl.model.presentation

import java.io.Serializable

data class ValueAddedServicesPlans(
    val content: Content,
    val insurancePrograms: List<InsuranceProgram>
) : Serializable {
    data class Content(
        val title: String,
        val subTitle: String,
        val subContents: List<SubContent>
    ) : Serializable {
        data class SubContent(
            val title: String,
            val description: String,
            val subDescription: String?
        ) : Serializable
    }
}
