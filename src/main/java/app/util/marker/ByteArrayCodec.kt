/*
 * Serializes ByteArray values one byte element at a time by filling in the hooks of the library's
 * internal primitive array serializer, which calls them. The file-level suppression is what lets
 * this code reach those internal classes. Writing encodes indices 0 to size-1, and empty()
 * supplies the zero-length array.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util.marker

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.ByteArrayBuilder
import kotlinx.serialization.internal.PrimitiveArraySerializer as ArrayCodec

internal object ByteArrayCodec : ArrayCodec<Byte, ByteArray, ByteArrayBuilder>(Byte.serializer()), KSerializer<ByteArray> {
  
  override fun ByteArray.collectionSize(): Int {
    return size
  }
  
  override fun ByteArray.toBuilder(): ByteArrayBuilder =
    ByteArrayBuilder(this)
  
  override fun writeContent(encoder: CompositeEncoder, content: ByteArray, size: Int) {
    repeat(size) { encoder.encodeByteElement(descriptor, it, content[it]) }
  }
  
  /**
   * Each call appends one decoded byte to the end of the builder, so bytes are stored in the order
   * the decoder returns them.
   */
  override fun readElement(decoder: CompositeDecoder, index: Int, builder: ByteArrayBuilder, isUpdate: Boolean) {
    builder.append(decoder.decodeByteElement(descriptor, index))
  }
  
  override fun empty(): ByteArray = ByteArray(0)
}
