/*
 * Converts CreateVasRequest to and from JSON with Moshi, using String, Int and nullable String
 * adapters taken from the supplied Moshi instance. fromJson reads keys in any order into nullable
 * locals and skips unknown keys. A bit mask records whether the optional offerId key appeared. If
 * it did, the data class constructor is called directly; otherwise a cached reflective constructor
 * lets Kotlin apply the default for offerId. toJson writes all five keys, including offerId, in
 * declaration order.
 */
package ph.dranerex.tallano.form.impl.model.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class CreateVasRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateVasRequest>() {
    @Volatile
    private var constructorRef: Constructor<CreateVasRequest>? = null

    /**
     * The indices 0 to 4 that selectName returns follow this order, so the when branches in
     * fromJson must change together with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productCode",
            "productCodeVariant", "offerCode", "terms", "offerId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "productCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "terms")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "offerId")

    override fun fromJson(reader: JsonReader): CreateVasRequest {
        var productCode: String? = null
        var productCodeVariant: String? = null
        var offerCode: String? = null
        var terms: Int? = null
        var offerId: String? = null
        // All bits start set, meaning every defaulted parameter is still missing. Only bit 4, for
        // offerId at parameter index 4, is ever cleared.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> productCode = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("productCode", "productCode", reader)
                1 -> productCodeVariant = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("productCodeVariant", "productCodeVariant", reader)
                2 -> offerCode = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("offerCode", "offerCode", reader)
                // terms is read as Int, so a JSON null throws here rather than becoming zero.
                3 -> terms = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("terms", "terms", reader)
                4 -> {
                    // An explicit JSON null is kept as null and still counts as present in the
                    // mask.
                    offerId = nullableStringAdapter.fromJson(reader)
                    // Clears the bit of the defaulted offerId parameter.
                    mask = mask and (1 shl 4).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When offerId was seen, mask is -1 with bit 4 cleared, which is -17, the same value as (1
        // shl 4).inv().
        if (mask == (1 shl 4).inv()) {
            // Every defaulted parameter was read, so the constructor is called directly.
            return CreateVasRequest(
                    productCode = productCode ?: throw Util.missingProperty("productCode", "productCode",
                            reader),
                    productCodeVariant = productCodeVariant ?: throw
                            Util.missingProperty("productCodeVariant", "productCodeVariant", reader),
                    offerCode = offerCode ?: throw Util.missingProperty("offerCode", "offerCode", reader),
                    terms = terms ?: throw Util.missingProperty("terms", "terms", reader),
                    offerId = offerId
            )
        }
        // Otherwise the synthetic defaults constructor is called reflectively.
        val localConstructor: Constructor<CreateVasRequest> = this.constructorRef
                ?: CreateVasRequest::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Passes the five values, then the mask, then null for the DefaultConstructorMarker
        // parameter. A set bit 4 in the mask makes the defaults constructor use the declared
        // default for offerId, and required fields still throw if absent.
        return localConstructor.newInstance(
                productCode ?: throw Util.missingProperty("productCode", "productCode", reader),
                productCodeVariant ?: throw Util.missingProperty("productCodeVariant",
                        "productCodeVariant", reader),
                offerCode ?: throw Util.missingProperty("offerCode", "offerCode", reader),
                terms ?: throw Util.missingProperty("terms", "terms", reader),
                offerId,
                mask,
                null
        )
    }

    /**
     * Writes the keys in declaration order; a null request throws instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: CreateVasRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productCode")
        stringAdapter.toJson(writer, value.productCode)
        writer.name("productCodeVariant")
        stringAdapter.toJson(writer, value.productCodeVariant)
        writer.name("offerCode")
        stringAdapter.toJson(writer, value.offerCode)
        writer.name("terms")
        intAdapter.toJson(writer, value.terms)
        writer.name("offerId")
        nullableStringAdapter.toJson(writer, value.offerId)
        writer.endObject()
    }

    /**
     * Capacity 38 is 21 prefix characters, 16 for the class name and the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CreateVasRequest").append(')')
    }
}
