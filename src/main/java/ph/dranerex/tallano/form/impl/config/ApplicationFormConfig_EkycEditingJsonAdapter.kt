/*
 * Converts ApplicationFormConfig.EkycEditing to and from a JSON object of four booleans: selfie,
 * idDocuments, addressInfo and sourceOfFunds. fromJson reads each known key with one shared
 * boolean adapter, skips unknown keys, and tracks the keys it saw in the low four bits of a mask.
 * A complete object goes through the normal constructor. A partial one goes through a cached
 * reflective constructor that gives the false default to each absent key. toJson writes all four
 * keys in a fixed order.
 */
package ph.dranerex.tallano.form.impl.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import ph.dranerex.tallano.form.impl.config.ApplicationFormConfig.EkycEditing

class ApplicationFormConfig_EkycEditingJsonAdapter(moshi: Moshi) :
        JsonAdapter<EkycEditing>() {
    /**
     * selectName returns the key's index in this list, so this order must match the numbered
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("selfie", "idDocuments", "addressInfo",
            "sourceOfFunds")

    /**
     * A single adapter decodes all four flags, and a JSON null for any of them is rejected rather
     * than defaulted.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "selfie")

    @Volatile
    private var constructorRef: Constructor<EkycEditing>? = null

    override fun fromJson(reader: JsonReader): EkycEditing {
        // These start as placeholders. When a key is absent, its mask bit stays set so the
        // constructor supplies the default instead.
        var isSelfie: Boolean = false
        var isIdDocuments: Boolean = false
        var isAddressInfo: Boolean = false
        var isSourceOfFunds: Boolean = false
        // One bit per property, cleared once the property has been read
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isSelfie = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selfie", "selfie", reader)
                    // Bit i belongs to option i: selfie clears 1, idDocuments 2, addressInfo 4 and
                    // sourceOfFunds 8.
                    mask = mask and 1.inv()
                }
                1 -> {
                    isIdDocuments = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idDocuments", "idDocuments", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    isAddressInfo = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressInfo", "addressInfo", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    isSourceOfFunds = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceOfFunds", "sourceOfFunds", reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // An unknown key is skipped together with its value, so extra fields in the
                    // JSON do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared, which means every key was read at least once.
        if (mask == -16) {
            return EkycEditing(
                selfie = isSelfie,
                idDocuments = isIdDocuments,
                addressInfo = isAddressInfo,
                sourceOfFunds = isSourceOfFunds
            )
        }
        // Properties missing from the JSON take their defaults through the synthetic constructor
        val localConstructor: Constructor<EkycEditing> = constructorRef
            ?: EkycEditing::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // Example: {"selfie":true,"addressInfo":true} leaves mask at -1 & ~1 & ~4 = -6. Bits 1 and
        // 3 stay set, so idDocuments and sourceOfFunds take their defaults.
        return localConstructor.newInstance(isSelfie, isIdDocuments, isAddressInfo, isSourceOfFunds, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: EkycEditing?) {
        // A null value throws here; callers that need to write null must wrap the adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("selfie")
        booleanAdapter.toJson(writer, value.selfie)
        writer.name("idDocuments")
        booleanAdapter.toJson(writer, value.idDocuments)
        writer.name("addressInfo")
        booleanAdapter.toJson(writer, value.addressInfo)
        writer.name("sourceOfFunds")
        booleanAdapter.toJson(writer, value.sourceOfFunds)
        writer.endObject()
    }

    public override fun toString(): String {
        return (("GeneratedJsonAdapter(" + "ApplicationFormConfig.EkycEditing") + ")")
    }
}
