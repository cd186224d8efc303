package app.camera

import kotlin.math.abs

/**
 * Picks the image analysis size out of the sizes a camera supports, for a wanted size or, when none
 * is given, for Full HD.
 */
class Profile private constructor(private val target: Resolution) {

    /**
     * The supported size closest in area to the target among those of the target's aspect ratio,
     * or among all sizes when none has that ratio. Throws if [resolutions] is empty.
     */
    fun pick(resolutions: List<Resolution>): Resolution {
        require(resolutions.isNotEmpty()) { "'resolutions' must not be empty." }
        val sameRatio = resolutions.filter { abs(it.aspectRatio - target.aspectRatio) < RATIO_TOLERANCE }
        return sameRatio.ifEmpty { resolutions }.minBy { abs(it.area.toLong() - target.area.toLong()) }
    }

    companion object {
        private const val RATIO_TOLERANCE = 0.01f

        private val DEFAULT = Resolution.fromSize(Sizes.FULL_HD)

        fun forResolution(resolution: Resolution?): Profile = Profile(resolution ?: DEFAULT)
    }
}
