package app.mrz3

import com.bribetra.dot.document.detection.DocumentDetector
import com.bribetra.dot.document.mrz.TravelDocumentType
import com.bribetra.dot.image.BgraRawImage

interface MrzParser {
    fun parse(
        image: BgraRawImage,
        detectionResult: DocumentDetector.Result,
        travelDocumentType: TravelDocumentType?
    ): ParseResult

    /**
     * Result returned by [parse].
     *
     * @property travelDocumentType Travel document type.
     * @property machineReadableZone Machine Readable Zone.
     * @property exception Exception, if any.
     */
    data class ParseResult(
        val travelDocumentType: TravelDocumentType? = null,
        val machineReadableZone: MachineReadableZone? = null,
        private val exception: Exception? = null
    ) {
        /**
         * exception is private, so outside the class it is visible only here and through equality.
         * The text is labelled Result, not ParseResult.
         */
        override fun toString(): String {
            return "Result(travelDocumentType=$travelDocumentType, machineReadableZone=$machineReadableZone, exception=$exception)"
        }
    }
}
