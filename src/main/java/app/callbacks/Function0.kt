package app.callbacks

/**
 * Has one abstract method, so a Kotlin lambda can convert to it.
 */
fun interface Function0<R> : Function<R> {

    /** Call the lambda. */
    operator fun invoke(): R
}
