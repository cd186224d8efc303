/*
 * Parcelable ID card settings: an OCR mode, a prefill time in seconds and eye distance ratio
 * bounds. Two configs compare equal when all three fields match. The nested EyeDistanceRatio is
 * parceled along with it.
 */
package ph.dranerex.tallano.ekyc.impl.model.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class IdCardConfig(
    private val ocrMode: OcrMode,
    private val ocrPrefillTimeSeconds: Int,
    private val eyeDistanceRatio: EyeDistanceRatio
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdCardConfig) return false

        if (ocrMode != other.ocrMode) return false
        if (ocrPrefillTimeSeconds != other.ocrPrefillTimeSeconds) return false
        if (eyeDistanceRatio != other.eyeDistanceRatio) return false

        return true
    }

    override fun hashCode(): Int {
        var result = ocrMode.hashCode()
        // The Int is used as its own hash; for example, an OcrMode hash h with 5 seconds gives
        // 31*h+5 before the ratio is mixed in.
        result = 31 * result + ocrPrefillTimeSeconds
        result = 31 * result + eyeDistanceRatio.hashCode()
        return result
    }

    override fun toString() =
        """IdCardConfig(ocrMode=$ocrMode, ocrPrefillTimeSeconds=$ocrPrefillTimeSeconds, eyeDistanceRatio=$eyeDistanceRatio)"""
}
