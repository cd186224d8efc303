package ph.dranerex.tallano.mst.impl.data.dto

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

/** The monthly targets list reads these agents: a missing employee code or target takes the declared default. */
class SalesAgentJsonAdapterTest {
    private val adapter = SalesAgentJsonAdapter(Moshi.Builder().build())

    @Test
    fun missingKeysTakeTheDeclaredDefaults() {
        assertEquals(SalesAgent("agent3", "Ana", null, "Reyes"),
            adapter.fromJson("""{"username":"agent3","firstName":"Ana","lastName":"Reyes"}"""))
        assertEquals(SalesAgent("agent1", null, null, null, "E1001", 150000.0),
            adapter.fromJson("""{"username":"agent1","codeEmployee":"E1001","monthlySalesTarget":150000.0}"""))
    }
}
