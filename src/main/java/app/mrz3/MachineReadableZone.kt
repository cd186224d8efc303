/*
 * Holds the text lines of a machine readable zone with one parsed record of three possible kinds.
 * Construction fails unless exactly one of td1, td2 or td3 is non-null.
 */
package app.mrz3

import mrz.MrzRecord
import app.mrz2.MrzRecord as MrzRecord2
import app.mrz4.MrzRecord as MrzRecord3

data class MachineReadableZone(
    private val lines: List<String>,
    val td1: MrzRecord? = null,
    val td2: MrzRecord2? = null,
    val td3: MrzRecord3? = null
) {
    init {
        // This throws for no record as well as for two or three.
        if (!hasOnlyTd1() && !hasOnlyTd2() && !hasOnlyTd3()) {
            throw IllegalArgumentException("One argument of 'td1', 'td2' or 'td3' must be non-null")
        }
    }

    private fun hasOnlyTd1() = td1 != null && td2 == null && td3 == null

    private fun hasOnlyTd2() = td1 == null && td2 != null && td3 == null

    private fun hasOnlyTd3() = td1 == null && td2 == null && td3 != null
}
