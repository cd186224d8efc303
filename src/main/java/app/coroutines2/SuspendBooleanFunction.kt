/*
 * A suspendable, argument-free Boolean call, invoked directly as obj().
 */
package app.coroutines2

interface SuspendBooleanFunction {

    suspend operator fun invoke(): Boolean
}
