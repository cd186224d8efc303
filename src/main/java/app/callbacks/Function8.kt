/*
 * Marker interface over eight parameter types and a result type; declares no invoke.
 */
package app.callbacks

interface Function8<T1, T2, T3, T4, T5, T6, T7, T8, R> : Function<R>
