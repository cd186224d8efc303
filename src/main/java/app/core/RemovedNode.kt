/*
 * Wraps a linked-list node as a removed marker; toString prints it as Removed[node].
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlinx.coroutines.internal.LockFreeLinkedListNode as LinkedNode

internal class RemovedNode(@JvmField val node: LinkedNode) {

    override fun toString() = "Removed[$node]"
}
