/*
 * A single suspend invoke operator, so an instance is called like a function.
 */
package app.auth.reset

interface ResetPinApi {
    suspend operator fun invoke()
}
