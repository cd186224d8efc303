package app.core

/**
 * isRemoved is fixed at false for nodes of this type.
 */
internal open class ActiveNode : LinkedNode() {

    override fun isRemoved(): Boolean = false
}
