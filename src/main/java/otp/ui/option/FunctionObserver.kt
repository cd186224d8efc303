package otp.ui.option

import h2.XyVZ
import ra.epeu

internal class FunctionObserver(
    private val function: () -> Boolean,
) : XyVZ.URne, epeu {

    override fun BxVA(): Function<*> = function

    override fun HpxH(): Boolean = function()

    /**
     * Equality and hashing use only the wrapped function, so wrappers of one lambda match.
     */
    override fun equals(other: Any?): Boolean {
        return other is XyVZ.URne && other is epeu &&
            this.BxVA() == other.BxVA()
    }

    override fun hashCode(): Int = this.BxVA().hashCode()

}
