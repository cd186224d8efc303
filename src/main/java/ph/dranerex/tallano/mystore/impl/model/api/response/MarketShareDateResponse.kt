package ph.dranerex.tallano.mystore.impl.model.api.response

import com.squareup.moshi.JsonClass
import java.time.LocalDate

/** Market share period together with its status. */
@JsonClass(generateAdapter = true)
data class MarketShareDateResponse(
    val period: LocalDate,
    val status: String,
)
