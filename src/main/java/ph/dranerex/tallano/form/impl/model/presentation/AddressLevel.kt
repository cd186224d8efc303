/*
 * Lists the three address tiers in declared order: Province, City, Baranggay.
 */
package ph.dranerex.tallano.form.impl.model.presentation

enum class AddressLevel {
    Province, City, Baranggay
}
