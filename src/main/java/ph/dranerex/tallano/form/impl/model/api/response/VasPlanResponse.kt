package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonClass

/**
 * Vas plan response
 *
 * @property content [Content] of the vas plan response
 */
@JsonClass(generateAdapter = true)
public open class VasPlanResponse(
    open val content: Content
) {

    /**
     * The content of [VasPlanResponse]
     *
     * @property title The title of all sub contents
     * @property subTitle The subtitle of the [VasPlanResponse]
     * @property subContents The [SubContent]
     */
    @JsonClass(generateAdapter = true)
    data class Content(
        val title: String,
        val subTitle: String,
        val subContents: List<SubContent>
    ) {
        /**
         * A sub content of [Content]
         *
         * @property title The VAS plan title
         * @property description The description of the VAS plan
         * @property subDescription The sub description of the VAS plan
         */
        @JsonClass(generateAdapter = true)
        data class SubContent(
            val title: String,
            val description: String,
            val subDescription: String?
        )
    }
}
