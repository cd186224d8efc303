/*
 * Defines an analytics event whose type defaults to SNA_AM_COMMODITY and whose optional payload is
 * passed to Event.BasicEvent. Param holds that payload, and only contractNumber and claimCode may
 * be null.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.analytics

import com.squareup.moshi.JsonClass
import events.Event

class ProductCalculatorAnalyticsEvent {

    data class AddProductBehavioral(
        override val type: String = "SNA_AM_COMMODITY",
        val param: Any? = null,
    ) : Event.BasicEvent(type, param) {

        @JsonClass(generateAdapter = true)
        data class Param(
            val trnUuid: String,
            val contractNumber: String?,
            val claimCode: String?,
            val amount: String,
            val categoryCode: String,
            val model: String,
            val manufacturer: String,

            )
    }

}
