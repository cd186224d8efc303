/*
 * Converts LocalDateTime to and from ISO local date-time text for kotlinx.serialization. It is
 * declared as a STRING primitive, so the value travels as one text field.
 */
package codec.time

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

@OptIn(InternalSerializationApi::class)
object LocalDateTimeSerializer : KSerializer<LocalDateTime> {
    /**
     * The output carries no offset or zone, so the zone context is lost, and parsing rejects text
     * that ends with an offset.
     */
    private val formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("java.time.LocalDateTime", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: LocalDateTime) {
        encoder.encodeString(value.format(formatter))
    }

    override fun deserialize(decoder: Decoder): LocalDateTime {
        return LocalDateTime.parse(decoder.decodeString(), formatter)
    }
}
