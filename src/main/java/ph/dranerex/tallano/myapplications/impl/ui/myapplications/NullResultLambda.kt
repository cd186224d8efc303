/*
 * A one-argument function that ignores its input and returns null.
 */
package ph.dranerex.tallano.myapplications.impl.ui.myapplications

internal object NullResultLambda : Function1<Any?, Nothing?> {
    override fun invoke(p1: Any?): Nothing? {
        return null
    }

}
