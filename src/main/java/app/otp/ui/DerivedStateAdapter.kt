/*
 * Adapts a Boolean-returning lambda into a navigate-up listener, answering each navigate-up
 * request by invoking that lambda and returning its result.
 */
package app.otp.ui

import androidx.navigation.ui.AppBarConfiguration
import kotlin.jvm.internal.FunctionAdapter

class DerivedStateAdapter(
    private val function: () -> Boolean
) : AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onNavigateUp(): Boolean {
        return function.invoke()
    }

    /**
     * Two adapters are equal when they wrap the same function object, so equality and hashCode
     * follow the lambda.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is AppBarConfiguration.OnNavigateUpListener || other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
