/*
 * Declares a single-method callback that receives a value of type O.
 */
package callbacks

interface Callback<O> {
  abstract fun accept(error: O)
}
