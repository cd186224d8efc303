/*
 * Converts between a JSON object of application details and ApplicationDetailsResponse with Moshi.
 * Each property gets a child adapter from the Moshi instance at construction, and fromJson and
 * toJson both reuse them. fromJson reads the object's names once and matches each one by index
 * against a fixed option table. It keeps the last value seen for each property and builds the
 * response only after the object is closed. toJson writes the five names in a fixed order. Only
 * loanDetails is required; the other four may be null or absent.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Silences a lint check on bare numeric literals, such as the option indices in fromJson and the
 * buffer size in toString.
 */
@Suppress("MagicNumber")
class ApplicationDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApplicationDetailsResponse>() {
    /**
     * selectName returns a position in this list, so 0 is "loanDetails" and 4 is
     * "employmentDetails". Reordering these names without reordering the when branches in fromJson
     * would store values in the wrong properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "loanDetails", "commodity", "addressDetails",
            "documentDetails", "employmentDetails")

    private val loanDetailsResponseAdapter: JsonAdapter<LoanDetailsResponse> =
        moshi.adapter(LoanDetailsResponse::class.java, emptySet(), "loanDetails")

    private val nullableCommodityResponseAdapter: JsonAdapter<CommodityResponse?> =
        moshi.adapter(CommodityResponse::class.java, emptySet(), "commodity")

    private val nullableListOfAddressDetailsResponseAdapter: JsonAdapter<List<AddressDetailsResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            AddressDetailsResponse::class.java), emptySet(), "addressDetails")

    private val nullableListOfDocumentDetailsResponseAdapter: JsonAdapter<List<DocumentDetailsResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            DocumentDetailsResponse::class.java), emptySet(), "documentDetails")

    private val nullableEmploymentDetailsResponseAdapter: JsonAdapter<EmploymentDetailsResponse?> =
        moshi.adapter(EmploymentDetailsResponse::class.java, emptySet(), "employmentDetails")

    override fun fromJson(reader: JsonReader): ApplicationDetailsResponse {
        var _reader = reader
        var loanDetails: LoanDetailsResponse? = null
        var commodity: CommodityResponse? = null
        var addressDetails: List<AddressDetailsResponse>? = null
        var documentDetails: List<DocumentDetailsResponse>? = null
        var employmentDetails: EmploymentDetailsResponse? = null

        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                // A JSON null here throws at once rather than leaving loanDetails unset, so an
                // explicit null and an absent key fail with different errors.
                0 -> loanDetails = loanDetailsResponseAdapter.fromJson(_reader)
                    ?: throw Util.unexpectedNull("loanDetails", "loanDetails", _reader)
                // These four properties accept a JSON null. If a name repeats, the later value
                // replaces the earlier one.
                1 -> commodity = nullableCommodityResponseAdapter.fromJson(_reader)
                2 -> addressDetails = nullableListOfAddressDetailsResponseAdapter.fromJson(_reader)
                3 -> documentDetails = nullableListOfDocumentDetailsResponseAdapter.fromJson(_reader)
                4 -> employmentDetails = nullableEmploymentDetailsResponseAdapter.fromJson(_reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        // A missing required property is reported only after the object is closed. For example,
        // {"commodity":null} is read in full and then fails on loanDetails.
        _reader.endObject()
        return ApplicationDetailsResponse(
            loanDetails = loanDetails ?: throw Util.missingProperty("loanDetails", "loanDetails", _reader),
            commodity = commodity,
            addressDetails = addressDetails,
            documentDetails = documentDetails,
            employmentDetails = employmentDetails)
    }

    override fun toJson(writer: JsonWriter, value_: ApplicationDetailsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("loanDetails")
        loanDetailsResponseAdapter.toJson(writer, value_.loanDetails)
        // Null properties go to their adapters unchanged. Whether a null and its name appear in
        // the output depends on the writer's serializeNulls setting.
        writer.name("commodity")
        nullableCommodityResponseAdapter.toJson(writer, value_.commodity)
        writer.name("addressDetails")
        nullableListOfAddressDetailsResponseAdapter.toJson(writer, value_.addressDetails)
        writer.name("documentDetails")
        nullableListOfDocumentDetailsResponseAdapter.toJson(writer, value_.documentDetails)
        writer.name("employmentDetails")
        nullableEmploymentDetailsResponseAdapter.toJson(writer, value_.employmentDetails)
        writer.endObject()
    }

    override fun toString(): String {
        // 48 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 26 for
        // the type name and 1 for ')'.
        return buildString(48) {
            append("GeneratedJsonAdapter(").append("ApplicationDetailsResponse").append(')')
        }
    }
}
