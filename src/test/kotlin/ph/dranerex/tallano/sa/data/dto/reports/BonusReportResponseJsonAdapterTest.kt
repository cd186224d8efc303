/*
 * A Moshi with an OffsetDateTime adapter is handed to BonusReportResponseJsonAdapter, and one JSON
 * body is read twice. The first read has codeEmployee as a string, and the second has it as JSON
 * null.
 */
package ph.dranerex.tallano.sa.data.dto.reports

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.OffsetDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** The bonus report screen reads this response: nullable amounts may be null, required texts may not. */
class BonusReportResponseJsonAdapterTest {
    /**
     * The response adapter needs an OffsetDateTime adapter; this one parses text such as
     * 2026-11-01T00:00:00Z, and nullSafe passes JSON null through as null.
     */
    private val moshi = Moshi.Builder().add(OffsetDateTime::class.java, object : JsonAdapter<OffsetDateTime>() {
        override fun fromJson(reader: JsonReader) = OffsetDateTime.parse(reader.nextString())
        override fun toJson(writer: JsonWriter, value: OffsetDateTime?) { writer.value(value?.toString()) }
    }.nullSafe()).build()
    private val adapter = BonusReportResponseJsonAdapter(moshi)

    /**
     * codeEmployee is spliced in raw, so callers pass "E1" with its quotes for a string, or null
     * for JSON null.
     */
    private fun json(codeEmployee: String) = """{"datePeriod":"2026-11-01T00:00:00Z","codeEmployee":$codeEmployee,
        "fullName":"Ana","categoryLevel":"A","monthlyThreshold":null,"flagDisciplinaryActionKO":"N","flagRiskKO":"N",
        "posVolume":1250.5,"productivityLevel":"L1","nextProductivityLevel":"L2"}"""

    @Test
    fun nullAmountsReadAsNullAndMissingRequiredTextFails() {
        // The !! is needed because fromJson returns a nullable value.
        val report = adapter.fromJson(json("\"E1\""))!!
        assertNull(report.monthlyThreshold)
        assertEquals(1250.5, report.posVolume!!, 0.0)
        // When codeEmployee is JSON null, the adapter throws JsonDataException instead of
        // returning a report.
        assertThrows(JsonDataException::class.java) { adapter.fromJson(json("null")) }
    }
}
