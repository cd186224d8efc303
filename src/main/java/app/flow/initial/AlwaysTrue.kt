/*
 * Callable that returns true for no argument or any argument.
 */
package app.flow.initial

object AlwaysTrue : Function0<Boolean>, Function1<Any, Boolean> {

    override fun invoke(): Boolean = true

    override fun invoke(ignored: Any): Boolean = true
}
