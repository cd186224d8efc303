/*
 * Common type through which the outcome and answer enums expose a string id.
 */
package lead.outcome

interface StringResProvider {
    val stringResId: Int
}
