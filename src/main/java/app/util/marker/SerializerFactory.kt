/*
 * Describes a factory that returns a KSerializer<T> for a given class.
 */
package app.util.marker

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

internal interface SerializerFactory<T : Any> {
  fun create(kClass: KClass<Any>): KSerializer<T>
}
