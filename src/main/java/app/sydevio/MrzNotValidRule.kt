/*
 * Filter that passes a frame only when MrzValidityChecker accepts its travel document type and
 * machine-readable zone; it keeps no state.
 */
package app.sydevio

import app.document.capture.MrzValidityChecker

class MrzNotValidRule private constructor() : SydeVioFilter {
    override fun getLabel(): String = "MRZ_NOT_VALID"
    override fun getRequiredKeys(): Set<String> = emptySet()

    override fun accepts(documentAutoCaptureFrameParameters: SydeVioFrameParameters): Boolean {
        // A missing type or zone rejects the frame rather than skipping the check.
        val type = documentAutoCaptureFrameParameters.travelDocumentType?: return false
        val mrz = documentAutoCaptureFrameParameters.machineReadableZone?: return false
        return MrzValidityChecker.isValid(type, mrz)
    }

    companion object {
        fun create(): MrzNotValidRule {
            return MrzNotValidRule()
        }
    }
}
