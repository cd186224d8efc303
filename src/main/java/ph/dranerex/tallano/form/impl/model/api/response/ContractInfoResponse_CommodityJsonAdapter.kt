/*
 * Converts a Commodity to and from a JSON object with three required string keys. fromJson
 * collects each key into its own local while walking the object, so keys may arrive in any order,
 * and builds the Commodity only after endObject. toJson writes the three keys back in a fixed
 * order. A single string adapter, looked up once from the Moshi instance, serves all three fields.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContractInfoResponse_CommodityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContractInfoResponse.Commodity>() {
    /**
     * The position of each name is the index selectName returns, 0 for typeName through 2 for
     * model, and the when branches below depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("typeName", "manufacturer",
            "model")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "typeName")

    /**
     * 52 is the exact length of the result: a 21-character prefix, the 30-character type name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("ContractInfoResponse.Commodity").append(')') }

    override fun fromJson(reader: JsonReader): ContractInfoResponse.Commodity {
        var typeName: String? = null
        var manufacturer: String? = null
        var model: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key present as JSON null fails here through unexpectedNull, while a
                    // repeated key just overwrites the earlier value.
                    typeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeName",
                    "typeName", reader)
                }
                1 -> {
                    manufacturer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("manufacturer",
                        "manufacturer", reader)
                }
                2 -> {
                    model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model",
                    "model", reader)
                }
                -1 -> {
                    // selectName returns -1 without consuming the unknown name, so the name and
                    // then its value are both skipped to land on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and missingProperty turns that into an
        // error naming the key.
        return ContractInfoResponse.Commodity(
            typeName = typeName ?: throw Util.missingProperty("typeName", "typeName", reader),
            manufacturer = manufacturer ?: throw Util.missingProperty("manufacturer", "manufacturer",
                    reader),
            model = model ?: throw Util.missingProperty("model", "model", reader)
        )
    }

    override fun toJson(writer: JsonWriter, commodity: ContractInfoResponse.Commodity?) {
        if (commodity == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("typeName")
        stringAdapter.toJson(writer, commodity.typeName)
        writer.name("manufacturer")
        stringAdapter.toJson(writer, commodity.manufacturer)
        writer.name("model")
        stringAdapter.toJson(writer, commodity.model)
        writer.endObject()
    }
}
