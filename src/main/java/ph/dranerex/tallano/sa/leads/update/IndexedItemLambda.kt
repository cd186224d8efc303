/*
 * Maps an index to the result of action for the item at that position.
 */
package ph.dranerex.tallano.sa.leads.update

class IndexedItemLambda(
    private val action: (Any?) -> Any?,
    private val items: List<Any?>
) {
    operator fun invoke(index: Int): Any? {
        // An index outside items makes the list lookup throw.
        return action(items[index])
    }
}
