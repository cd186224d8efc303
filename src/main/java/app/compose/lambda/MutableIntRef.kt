package app.compose.lambda

/**
 * Holder for a mutable [Int] that can be captured and updated in place.
 */
class MutableIntRef(var element: Int = 0) {
    /**
     * The hex hashCode tells apart instances that hold the same element.
     */
    override fun toString(): String = "IntRef(element = $element)@${hashCode().toString(16)}"
}
