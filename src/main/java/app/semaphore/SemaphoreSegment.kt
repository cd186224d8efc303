/*
 * Holds one block of atomically updated slots, sized by SemaphoreSettings.size and linked to its
 * predecessor through id and prev.
 */
package app.semaphore

import app.core.Segment
import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.coroutines.CoroutineContext

internal class SemaphoreSegment(
    id: Long, prev: SemaphoreSegment?, pointers: Int,
) : Segment<SemaphoreSegment>(id, prev, pointers) {
    val segments = AtomicReferenceArray<Any?>(SemaphoreSettings.size)
    override val segmentSize: Int
        get() = SemaphoreSettings.size

    override fun toString(): String {
        return "SemaphoreSegment[id=" + id + ", hashCode=" + hashCode() + "]"
    }

    /**
     * The marker is written first, so the slot is already replaced when onSlotCleaned runs.
     */
    override fun onSlotCancelled(index: Int, cause: Throwable?, context: CoroutineContext) {
        val marker = SemaphoreSettings.marker()
        segments.set(index, marker)
        onSlotCleaned()
    }
}
