package app.callbacks

import ba.ZZMl

/**
 * Has one abstract method, so a Kotlin lambda can convert to it.
 */
fun interface Function0<R> : ZZMl<R> {

    /** Call the lambda. */
    operator fun invoke(): R
}
