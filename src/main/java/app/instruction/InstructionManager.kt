package app.instruction

/**
 * Decides whether a new capture instruction may replace the one on screen.
 */
interface InstructionManager {

    /** Whether the instruction [errorCode] (a string resource id) may be shown now. */
    fun isAvailable(errorCode: Int?): Boolean

    /** Forgets the instruction on screen, so the next one is shown at once. */
    fun clear()
}
