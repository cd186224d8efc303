/*
 * Wraps a Boolean lambda as a navigate-up listener whose result is the lambda's result; equality
 * and hashing follow the wrapped lambda.
 */
package ph.dranerex.tallano.sa.main

class BooleanFunctionFlow(private val function: () -> Boolean) : kotlin.jvm.internal.FunctionAdapter, androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener {
  override fun getFunctionDelegate() = function

  override fun onNavigateUp() = function.invoke()

  /**
   * Equal only to a FunctionAdapter listener with an equal delegate.
   */
  override fun equals(other: Any?) = if (other is androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener && other is kotlin.jvm.internal.FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

  override fun hashCode() = getFunctionDelegate().hashCode()
}
