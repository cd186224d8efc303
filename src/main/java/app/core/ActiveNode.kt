/*
 * A linked-list node whose isRemoved always reports false, so it never counts as removed.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlinx.coroutines.internal.LockFreeLinkedListNode as LinkedNode

internal open class ActiveNode : LinkedNode() {

    override val isRemoved: Boolean get() = false
}
