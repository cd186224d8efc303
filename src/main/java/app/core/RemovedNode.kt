package app.core

/**
 * Wraps a node; its string form is Removed[node].
 */
internal class RemovedNode(@JvmField val node: LinkedNode) {

    override fun toString() = "Removed[$node]"
}
