/*
 * Converts Competitor to and from JSON, where every key is optional and may be null. fromJson
 * records in a bitmask which keys appeared. If all five were seen, it calls the constructor
 * directly. Otherwise, it calls Kotlin's defaults constructor through reflection, passing the mask
 * so that absent fields take their declared defaults. That constructor is looked up once and
 * cached in constructorRef. toJson writes all five keys in a fixed order.
 */
package ph.dranerex.tallano.dsm.impl.mystore.data.entities

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CompetitorJsonAdapter(moshi: Moshi) : JsonAdapter<Competitor>() {

    private val options: JsonReader.Options = JsonReader.Options.of("amount", "rate", "name", "enabled", "id")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    /**
     * Volatile so that a constructor cached by one thread is seen by others; two threads racing on
     * the first lookup each store an equivalent Constructor, and either one works.
     */
    @Volatile
    private var constructorRef: Constructor<Competitor>? = null

    override fun fromJson(reader: JsonReader): Competitor? {
        var amount: Double? = null
        var rate: Double? = null
        var name: String? = null
        var enabled: Boolean? = null
        var id: Int? = null
        // Starts with every bit set, and each key seen clears its bit (amount 1, rate 2, name 4,
        // enabled 8, id 16). A key present with a JSON null still clears its bit, so that field
        // counts as given, not defaulted.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    amount = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    rate = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    enabled = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -32 is -1 with the low five bits cleared, meaning all five keys appeared. Example: if
        // only "name" and "id" are present, the mask is -1 & ~4 & ~16 = -21, with the bits for 1,
        // 2 and 8 still set, so amount, rate and enabled fall back to their defaults.
        if (mask == -32) {
            // All parameters with defaults are set, invoke the constructor directly
            return Competitor(
                amount = amount,
                rate = rate,
                name = name,
                enabled = enabled,
                id = id
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The signature is the five field types, followed by the int mask and the marker
                // type that Kotlin adds to the defaults constructor; the marker argument is passed
                // as null.
                localConstructor = Competitor::class.java.getDeclaredConstructor(
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            return localConstructor.newInstance(
                amount,
                rate,
                name,
                enabled,
                id,
                mask,
                null
            )!!
        }
    }

    /**
     * Every key is written even when its field is null, in the same order as the options table.
     */
    override fun toJson(writer: JsonWriter, value: Competitor?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, value.amount)
        writer.name("rate")
        nullableDoubleAdapter.toJson(writer, value.rate)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value.enabled)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    /**
     * Capacity 32 is 21 prefix characters, 10 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Competitor").append(')')
    }
}
