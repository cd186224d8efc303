/*
 * Adapts a no-argument Boolean function into an up-navigation listener whose onNavigateUp returns
 * that function's result.
 */
package otp.ui.option

import androidx.navigation.ui.AppBarConfiguration
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(
    private val function: () -> Boolean,
) : AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onNavigateUp(): Boolean = function()

    override fun equals(other: Any?): Boolean {
        // Equality and hashCode both depend only on the wrapped function delegate, so two wrappers
        // of one function match.
        return other is AppBarConfiguration.OnNavigateUpListener && other is FunctionAdapter &&
            this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = this.getFunctionDelegate().hashCode()

}
