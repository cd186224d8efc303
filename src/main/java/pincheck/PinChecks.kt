package pincheck

/** Weak-PIN checks: runs of three digits that repeat (111) or count up or down by one (123, 321). */
object PinChecks {

    private const val RUN = 3

    fun hasRepeatingDigits(pin: String): Boolean = pin.windowed(RUN).any { w -> w.all { it == w[0] } }

    fun hasSequentialDigits(pin: String): Boolean = pin.windowed(RUN).any { w ->
        val steps = w.zipWithNext { a, b -> b - a }
        steps.all { it == 1 } || steps.all { it == -1 }
    }
}
