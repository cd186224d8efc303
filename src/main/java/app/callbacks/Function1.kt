package app.callbacks

/**
 * Has one abstract method, so a Kotlin lambda can convert to it.
 */
fun interface Function1<T1, R> : Function<R> {

    /** Call the lambda. */
    operator fun invoke(p1: T1): R
}
