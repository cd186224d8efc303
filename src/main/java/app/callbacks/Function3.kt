package app.callbacks

/**
 * Has one abstract method, so a Kotlin lambda can convert to it.
 */
fun interface Function3<T1, T2, T3, R> : Function<R> {

    /** Call the lambda. */
    operator fun invoke(p1: T1, p2: T2, p3: T3): R
}
