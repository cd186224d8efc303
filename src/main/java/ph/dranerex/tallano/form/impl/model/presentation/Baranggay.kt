/*
 * Models an address entry at the Baranggay level. It passes name and code up to Address with
 * AddressLevel.Baranggay and declares them again as its own properties.
 */
package ph.dranerex.tallano.form.impl.model.presentation

class Baranggay(name: String, code: String)
    : Address(name, code, AddressLevel.Baranggay) {
    override val name: String = name
    override val code: String = code

    /**
     * Two instances are equal only when both are Baranggay with the same name and code. hashCode
     * mixes the same two fields, so equal objects hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Baranggay) return false
        if (name != other.name) return false
        if (code != other.code) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + code.hashCode()
        return result
    }

    override fun toString(): String {
        return "Baranggay(name=$name, code=$code)"
    }
}
