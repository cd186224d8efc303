/*
 * Checks the face quality ranges. ValueRange classifies a value against its bounds, QualityRule
 * pairs a target range with a strict range, and the default and strict rule sets each pick their
 * own subset of the rules that QualityRules holds.
 */
package app.camera.quality

import app.camera.quality.ValueRange.RangeStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** Face quality ranges that gate the selfie capture (eKYC and attendance). */
class QualityRulesTest {

    @Test
    fun rangeClassifiesBoundsAsInRange() {
        val range = ValueRange.of(-3.0, 3.0)
        // Bounds are inclusive: 3.0 is on the upper bound and counts as in range, while 3.1 and
        // -3.1 fall just outside it.
        assertEquals(RangeStatus.IN_RANGE, range.classify(3.0))
        assertEquals(RangeStatus.TOO_LOW, range.classify(-3.1))
        assertEquals(RangeStatus.TOO_HIGH, range.classify(3.1))
        // A lower bound above the upper bound is rejected when the range is built.
        assertThrows(IllegalArgumentException::class.java) { ValueRange.of(2.0, 1.0) }
    }

    @Test
    fun ruleRequiresTheTargetRangeInsideTheStrictRange() {
        assertThrows(IllegalArgumentException::class.java) {
            // The first range reaches past the second (0.6 above 0.5), so the rule is refused.
            QualityRule.create(FaceAttribute2.MASK, ValueRange.of(0.0, 0.6), ValueRange.of(0.0, 0.5))
        }
        val yaw = QualityRules.findRule(FaceAttribute2.YAW_ANGLE)
        // The same 3.5 lies outside the yaw target range but inside its strict range, so the two
        // ranges give different answers.
        assertEquals(RangeStatus.TOO_HIGH, yaw.targetRange.classify(3.5))
        assertEquals(RangeStatus.IN_RANGE, yaw.strictRange.classify(3.5))
    }

    @Test
    fun defaultSetWidensHeadPoseAndStrictSetKeepsFiveSharedRules() {
        val defaultYaw = DefaultQualityRules().rules.single { it.attribute == FaceAttribute2.YAW_ANGLE }
        assertEquals(RangeStatus.IN_RANGE, defaultYaw.targetRange.classify(17.0))
        assertEquals(10, DefaultQualityRules().rules.size)
        assertFalse(DefaultQualityRules().rules.any { it.attribute == FaceAttribute2.MASK })

        val strict = StrictQualityRules().rules
        assertEquals(5, strict.size)
        assertTrue(strict.contains(QualityRules.findRule(FaceAttribute2.SHARPNESS)))
        assertFalse(strict.any { it.attribute == FaceAttribute2.YAW_ANGLE })
    }
}
