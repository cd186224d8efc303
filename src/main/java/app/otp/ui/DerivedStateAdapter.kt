package app.otp.ui

import h2.XyVZ
import kotlin.jvm.internal.FunctionAdapter

class DerivedStateAdapter(
    private val function: () -> Boolean
) : XyVZ.URne, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun HpxH(): Boolean {
        return function.invoke()
    }

    /**
     * Equality and hash follow the wrapped function, so adapters over the same function instance
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is XyVZ.URne || other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
