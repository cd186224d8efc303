package app.valvono.instruction

import android.os.SystemClock
import app.instruction.InstructionManager

/**
 * Keeps each instruction on screen for at least [minDisplayMillis], so that instructions changing
 * from frame to frame do not flicker. The instruction already shown is always available.
 */
class InstructionFormatter(
    private val minDisplayMillis: Long = MIN_DISPLAY_MILLIS,
) : InstructionManager {

    private var shownCode: Int? = null
    private var shownAtMillis = 0L

    override fun isAvailable(errorCode: Int?): Boolean {
        errorCode ?: return false
        val now = SystemClock.elapsedRealtime()
        return when {
            errorCode == shownCode -> true
            shownCode == null || now - shownAtMillis >= minDisplayMillis -> {
                shownCode = errorCode
                shownAtMillis = now
                true
            }
            else -> false
        }
    }

    override fun clear() {
        shownCode = null
        shownAtMillis = 0L
    }

    companion object {
        private const val MIN_DISPLAY_MILLIS = 1000L
    }
}
