package validation

/**
 * A closed range of probabilities (or ratios), bounds included.
 */
class ProbabilityRange private constructor(val start: Double, val endInclusive: Double) {

    operator fun contains(value: Double): Boolean = value >= start && value <= endInclusive

    override fun toString(): String = "[$start, $endInclusive]"

    companion object {
        fun of(start: Double, endInclusive: Double): ProbabilityRange {
            require(start <= endInclusive) { "Range start $start is above its end $endInclusive" }
            return ProbabilityRange(start, endInclusive)
        }
    }
}

/**
 * Throws IllegalArgumentException when this value lies outside [range].
 */
infix fun Double.requireInRange(range: ProbabilityRange) {
    require(this in range) { "Value $this must be in range $range" }
}
