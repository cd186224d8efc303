package app.util.marker

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder

internal object ByteArrayCodec : ArrayCodec<Byte, ByteArray, ByteArrayBuilder>(Byte.serializer()), KSerializer<ByteArray> {
  
  override fun ByteArray.getSize(): Int {
    return size
  }
  
  override fun ByteArray.createBuilder(): ByteArrayBuilder =
    ByteArrayBuilder(this)
  
  override fun encode(encoder: CompositeEncoder, content: ByteArray, size: Int) {
    // Writes only indices 0 until size, so size must not exceed content.size.
    repeat(size) { encoder.encodeByteElement(descriptor, it, content[it]) }
  }
  
  override fun decodeElement(decoder: CompositeDecoder, index: Int, builder: ByteArrayBuilder, isUpdate: Boolean) {
    // The index and isUpdate are ignored, so bytes must arrive in order.
    builder.append(decoder.decodeByteElement(descriptor, index))
  }
  
  override fun emptyCollection(): ByteArray = ByteArray(0)
}
