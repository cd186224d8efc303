/*
 * Contract for an object that holds a segment, an index and a segment setter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlinx.coroutines.internal.Segment

internal interface SegmentHolder {
    var index: Int
    fun setSegment(segment: Segment<*>)
    val segment: Segment<*>
}
