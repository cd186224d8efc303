/*
 * A City keeps its name and code in private fields set in init and returns them through the
 * overridden name and code. Equality, hash and text output use only those two values.
 */
package ph.dranerex.tallano.form.impl.model.presentation

class City(name: String, code: String) : Address(name, code, AddressLevel.City) {
    override val code: String
        get() = code3
    override val name: String
        get() = name3
    private val name3: String
    private val code3: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any Address that is not a City is never equal to one, even with the same name and code.
        if (other !is City) return false
        if (name3 != other.name3) return false
        return code3 == other.code3
    }

    override fun hashCode(): Int {
        var result = name3.hashCode()
        // Mixes both fields with 31. Two cities with the same name and code always get the same
        // hash.
        result = 31 * result + code3.hashCode()
        return result
    }

    override fun toString(): String {
        return "City(name=$name3, code=$code3)"
    }

    init {
        name3 = name
        code3 = code
    }
}
