/*
 * A UiResult singleton with no data; out-variance lets it stand for any UiResult<T>.
 */
package calculator

data object Recalculate : UiResult<Nothing>
