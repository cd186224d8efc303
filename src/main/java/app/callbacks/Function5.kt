/*
 * A fun interface whose single invoke takes five arguments, so a lambda converts to it.
 */
package app.callbacks

fun interface Function5<T1, T2, T3, T4, T5, R> : Function<R> {

    /** Call the lambda. */
    operator fun invoke(p1: T1, p2: T2, p3: T3, p4: T4, p5: T5): R
}
