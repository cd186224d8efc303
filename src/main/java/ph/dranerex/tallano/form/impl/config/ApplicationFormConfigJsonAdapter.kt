/*
 * Converts ApplicationFormConfig to and from a JSON object with the keys ekycEditing and
 * isDeviceProEnabled. fromJson hands the nested object to Moshi's EkycEditing adapter and the flag
 * to its boolean adapter, and it records which keys it saw in a bit mask. That mask decides
 * between the plain constructor and a cached reflective one that fills absent keys from the class
 * defaults.
 */
package ph.dranerex.tallano.form.impl.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import ph.dranerex.tallano.form.impl.config.ApplicationFormConfig.EkycEditing

class ApplicationFormConfigJsonAdapter(moshi: Moshi) :
        JsonAdapter<ApplicationFormConfig>() {
    /**
     * selectName returns a key's position in this list, so 0 means ekycEditing and 1 means
     * isDeviceProEnabled, matching the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ekycEditing", "isDeviceProEnabled")

    private val ekycEditingAdapter: JsonAdapter<EkycEditing> = moshi.adapter<EkycEditing>(ApplicationFormConfig.EkycEditing::class.java, emptySet(), "ekycEditing")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isDeviceProEnabled")

    @Volatile
    private var constructorRef: Constructor<ApplicationFormConfig>? = null

    override fun fromJson(reader: JsonReader): ApplicationFormConfig {
        var ekycEditing: EkycEditing? = null
        // This false is only a placeholder. If the key is absent, mask bit 1 stays set and the
        // constructor applies the class default.
        var isDeviceProEnabled: Boolean = false
        // One bit per property, cleared once the property has been read
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws instead of falling back to the default. A
                    // repeated key overwrites the earlier value.
                    ekycEditing = ekycEditingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ekycEditing", "ekycEditing", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    isDeviceProEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDeviceProEnabled", "isDeviceProEnabled", reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, so both keys were read. The cast below holds because
        // bit 0 is cleared only after a non-null value.
        if (mask == -4) {
            return ApplicationFormConfig(
                ekycEditing = ekycEditing as EkycEditing,
                isDeviceProEnabled = isDeviceProEnabled
            )
        }
        // Properties missing from the JSON take their defaults through the synthetic constructor
        val localConstructor: Constructor<ApplicationFormConfig> = constructorRef
            ?: ApplicationFormConfig::class.java.getDeclaredConstructor(
                EkycEditing::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // Example: JSON with only isDeviceProEnabled leaves mask at -3. Bit 0 is still set, so the
        // constructor uses the default EkycEditing(). The final null fills the marker parameter.
        return localConstructor.newInstance(ekycEditing, isDeviceProEnabled, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: ApplicationFormConfig?) {
        // Null is refused here; a nullable value has to be written through nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ekycEditing")
        ekycEditingAdapter.toJson(writer, value.ekycEditing)
        writer.name("isDeviceProEnabled")
        booleanAdapter.toJson(writer, value.isDeviceProEnabled)
        writer.endObject()
    }

    public override fun toString(): String {
        return (("GeneratedJsonAdapter(" + "ApplicationFormConfig") + ")")
    }
}
