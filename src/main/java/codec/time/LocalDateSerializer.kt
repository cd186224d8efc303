/*
 * Converts LocalDate to and from ISO year-month-day text for kotlinx.serialization. It declares a
 * STRING primitive, so formats write the value as plain text rather than as a structure.
 */
package codec.time

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

@OptIn(InternalSerializationApi::class)
object LocalDateSerializer : KSerializer<LocalDate> {
    private val formatter = DateTimeFormatter.ISO_LOCAL_DATE
    /**
     * The STRING kind lets formats such as JSON emit a quoted string in place of an object.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("java.time.LocalDate", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: LocalDate) {
        encoder.encodeString(value.format(formatter))
    }

    override fun deserialize(decoder: Decoder): LocalDate {
        // Text that is not a valid ISO local date throws DateTimeParseException, which escapes
        // from decoding.
        return LocalDate.parse(decoder.decodeString(), formatter)
    }
}
