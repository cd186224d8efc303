/*
 * Groups analytics events for the marketing calculator: each nested event has a fixed default type
 * string and an untyped param, and its nested Param class gives the payload shape that a generated
 * Moshi adapter serializes.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.analytics

import com.squareup.moshi.JsonClass

import events.Event.BasicEvent

class MarketingCalculatorAnalyticsEvent {
    
    data class AddProductBehavioral(
        override val type: String = "SNA_AM_MKTG_CALC_COMMODITY",
        val param: Any? = null
    ) : BasicEvent(type, param) {

        /**
         * generateAdapter makes Moshi use the matching generated adapter class instead of
         * reflection.
         */
        @JsonClass(generateAdapter = true)
        data class Param(
            val activeSession: String,
            val amount: String,
            val categoryCode: String,
            val model: String,
            val manufacturer: String
        )
    }

    data class MobileNumberBehavioral(
        override val type: String = "SNA_AM_MKTG_CALC_PHONE",
        val param: Any? = null
    ) : BasicEvent(type, param) {

        @JsonClass(generateAdapter = true)
        data class Param(
            val activeSession: String,
            val phoneNumber: String
        )
    }


}
