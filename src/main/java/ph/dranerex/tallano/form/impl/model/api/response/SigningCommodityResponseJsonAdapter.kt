/*
 * Reads a JSON object into a SigningCommodityResponse, where "isDevicePro" is optional with a
 * default and "commodities" is required. Each list element is parsed by whatever adapter Moshi
 * supplies for Commodity. fromJson records in a bitmask whether isDevicePro appeared. If it did,
 * the primary constructor is called directly; if not, Kotlin's default-arguments constructor is
 * looked up by reflection and cached in constructorRef so the default applies. toJson always
 * writes both fields.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * Adapter for [SigningCommodityResponse].
 */
public class SigningCommodityResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SigningCommodityResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("isDevicePro", "commodities")
    
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isDevicePro")
    
    /**
     * Asking Moshi for the parameterized type List<Commodity> makes it resolve the element adapter
     * for Commodity.
     */
    private val listOfCommodityAdapter: JsonAdapter<List<SigningCommodityResponse.Commodity>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SigningCommodityResponse.Commodity::class.java
            ),
            emptySet(),
            "commodities"
        )

    override fun toString(): String = "GeneratedJsonAdapter(SigningCommodityResponse)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): SigningCommodityResponse {
        // This starting value only reaches the result on the direct path; on the reflective path
        // the mask tells the constructor to use its own default instead.
        var isDevicePro: Boolean? = false
        var commodities: List<SigningCommodityResponse.Commodity>? = null

        reader.beginObject()
        // -1 has every bit set; bit 0 stands for isDevicePro and is cleared once that key has been
        // read.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isDevicePro = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isDevicePro", "isDevicePro", reader
                    )
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    commodities = listOfCommodityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "commodities", "commodities", reader
                    )
                    // Do not cleared mask since 'commodities' is mandatory and no default argument exists.
                }
                -1 -> {
                    // Unknown field, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"isDevicePro":true,"commodities":[]} clears bit 0, making mask -2, which
        // equals 0xfffffffe, so the direct constructor runs. {"commodities":[]} leaves mask at -1,
        // so the reflective path is taken.
        return if (mask == 0xfffffffe.toInt()) {
            SigningCommodityResponse(
                isDevicePro = isDevicePro!!,
                commodities = commodities ?: throw Util.missingProperty("commodities", "commodities", reader)
            )
        } else {
            // The looked-up signature is the two parameters, an int mask and the
            // default-constructor marker; storing the result in constructorRef means the
            // reflective lookup happens only while it is still unset.
            val localConstructor = this.constructorRef ?: SigningCommodityResponse::class.java
                .getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .apply { this@SigningCommodityResponseJsonAdapter.constructorRef = this }
            // The trailing null fills the marker slot; on both paths a missing commodities key
            // throws before any object is created.
            localConstructor.newInstance(
                isDevicePro,
                commodities ?: throw Util.missingProperty("commodities", "commodities", reader),
                mask,
                null
            )
        }
    }

    @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
    override fun toJson(writer: JsonWriter, value: SigningCommodityResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isDevicePro")
        booleanAdapter.toJson(writer, value.isDevicePro)
        writer.name("commodities")
        listOfCommodityAdapter.toJson(writer, value.commodities)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<SigningCommodityResponse>? = null
}
