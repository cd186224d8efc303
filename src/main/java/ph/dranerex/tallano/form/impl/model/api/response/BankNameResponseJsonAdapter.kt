/*
 * Reads and writes BankNameResponse as a JSON object with four required properties. One String
 * adapter handles bankName, bankCode and regex, and a List<Int> adapter handles length. fromJson
 * matches names by their index in the option table and skips unknown names along with their
 * values. It builds the response only after endObject and throws if any of the four never
 * appeared. toJson writes all four in a fixed order.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BankNameResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BankNameResponse>() {
    /**
     * Positions 0 to 3 here match the when branches in fromJson one for one.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bankName", "bankCode", "length", "regex")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "bankName")

    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "length")

    override fun fromJson(reader: JsonReader): BankNameResponse {
        var _reader = reader
        var bankName: String? = null
        var bankCode: String? = null
        var length: List<Int>? = null
        var regex: String? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> bankName = stringAdapter.fromJson(_reader)
                    ?: throw Util.unexpectedNull("bankName", "bankName", _reader)
                1 -> bankCode = stringAdapter.fromJson(_reader)
                    ?: throw Util.unexpectedNull("bankCode", "bankCode", _reader)
                // Only a null list is rejected here. listOfIntAdapter reads the list's elements.
                2 -> length = listOfIntAdapter.fromJson(_reader)
                    ?: throw Util.unexpectedNull("length", "length", _reader)
                3 -> regex = stringAdapter.fromJson(_reader)
                    ?: throw Util.unexpectedNull("regex", "regex", _reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // Any key that never appeared leaves its local null. For example,
        // {"bankName":"B","bankCode":"C","length":[10]} gets here with regex still null, so
        // missingProperty throws for regex.
        return BankNameResponse(
            bankName = bankName ?: throw Util.missingProperty("bankName", "bankName", _reader),
            bankCode = bankCode ?: throw Util.missingProperty("bankCode", "bankCode", _reader),
            length = length ?: throw Util.missingProperty("length", "length", _reader),
            regex = regex ?: throw Util.missingProperty("regex", "regex", _reader))
    }

    override fun toJson(writer: JsonWriter, value_: BankNameResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bankName")
        stringAdapter.toJson(writer, value_.bankName)
        writer.name("bankCode")
        stringAdapter.toJson(writer, value_.bankCode)
        writer.name("length")
        listOfIntAdapter.toJson(writer, value_.length)
        writer.name("regex")
        stringAdapter.toJson(writer, value_.regex)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(38) {
            append("GeneratedJsonAdapter(").append("BankNameResponse").append(')')
        }
}
