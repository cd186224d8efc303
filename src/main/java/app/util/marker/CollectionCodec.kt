/*
 * Supplies the iterator and size that PolicyState needs for any Kotlin Collection type.
 */
package app.util.marker

import kotlinx.serialization.KSerializer

internal abstract class CollectionCodec<E, C : Collection<E>, B>(element: KSerializer<E>) : PolicyState<E, C, B>(element) {

  override fun C.getIterator() = iterator()

  override fun C.getSize() = size
}
