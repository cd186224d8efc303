/*
 * Holds a current and a permanent address, each as province, city and baranggay code-name pairs
 * plus an optional street and country.
 */
package ph.dranerex.tallano.form.impl.model.presentation

data class UpdateAddressForm(
    val current: AddressForm,
    val permanent: AddressForm
) {
    data class AddressForm(
        val provinceCode: String,
        val province: String,
        val cityCode: String,
        val city: String,
        val baranggayCode: String,
        val baranggay: String,
        val street: String?,
        val country: String?
    )
}
