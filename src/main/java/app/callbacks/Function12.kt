/*
 * Marker interface over twelve parameter types and a result type; declares no invoke.
 */
package app.callbacks

interface Function12<T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, R> : Function<R>
