/*
 * Declares the form's analytics events, each built from a type string (default SNA_AM_FUNNEL) and
 * a payload. Param carries the transaction, contract, claim and step fields. The signing-complete
 * payload adds a post-signing time to those fields. buildErrorEvent instead packs an error code
 * and claim code into a map.
 */
package ph.dranerex.tallano.form.impl.ui.analytics

import com.squareup.moshi.JsonClass
import events.EventParams.MapEventParams

object FormAnalyticsEvent {
    @JsonClass(generateAdapter = true)
    open class Param(
        open val trnUuid: String, open val contractNumber: String?,
        open val claimCode: String?, open val latestStep: String,
        open val bslStatus: String? = null
    )

    /**
     * Subclasses that pass only param keep the SNA_AM_FUNNEL type.
     */
    open class Event(override val type: String = "SNA_AM_FUNNEL", param: Any? = null) : events.Event.BasicEvent(type, param)


    /** A screen of the form was shown; param names the screen as its latest step. */
    data class ScreenView(val param: Param) : Event(param = param)

    /**
     * param is Any?, so any payload is accepted, not only the nested Param.
     */
    data class SigningCompleteBehavioral(val param: Any? = null) : Event(param = param) {
        @JsonClass(generateAdapter = true)
        data class Param(
            override val trnUuid: String, override val contractNumber: String?,
            override val claimCode: String?, override val latestStep: String,
            override val bslStatus: String?,
            val postSigningDateTime: String?
        ) : FormAnalyticsEvent.Param(trnUuid, contractNumber, claimCode, latestStep, bslStatus)
    }

    /**
     * claimCode may be null, so the map can hold a null under that key.
     */
    fun buildErrorEvent(errorCode: String, claimCode: String?): MapEventParams {
        return MapEventParams(
            mapOf(
                "errorCode" to errorCode,
                "claimCode" to claimCode
            )
        )
    }
}
