/*
 * Looks up serializers by class and caches them, keeping separate caches for nullable and
 * non-nullable use. serializerFor handles plain classes, while getSerializer handles generic
 * classes by first resolving their type arguments through the default context provider. When no
 * serializer is registered for a class, a contextual serializer is used if the class is marked
 * contextual, and otherwise the result is null.
 */
package serialization

import app.serialization.nullableSerializer
import app.util.marker.SerializerLookup
import app.util.marker.TypeCacheFactory
import context.ContextProviderAccess
import kotlin.reflect.KClass
import kotlin.reflect.KType

internal object TypeConverters {

    private val serializerCache = TypeCacheFactory.createSerializerFactory { findSerializer(it) }
    private val nullableSerializerCache = TypeCacheFactory.createSerializerFactory { findSerializerOrNull(it) }
    private val typeResolverCache = TypeCacheFactory.createTypeCache<Any> { clazz, types ->
        TypeResolver.run {
            // The !! throws if the default provider returns no arguments for these types.
            val args = ContextProviderAccess.getDefaultProvider().resolveArgs(types, true)!!

            val serializer = clazz.resolve(args) { types[0].classifier }

            serializer
        }
    }

    private val nullableTypeResolverCache = TypeCacheFactory.createTypeCache<Any?> { clazz, types ->
        TypeResolver.run {
            val args = ContextProviderAccess.getDefaultProvider().resolveArgs(types, true)!!

            // A resolved serializer is wrapped with nullableSerializer, and a null result stays
            // null.
            clazz.resolve(args) { types[0].classifier }?.nullableSerializer()
        }
    }

    fun serializerFor(kClass: KClass<Any>, isNullable: Boolean): TypeSerializer<Any>? {
        return when {
            isNullable -> nullableSerializerCache.create(kClass)
            else -> serializerCache.create(kClass)
        }
    }
    fun getSerializer(
        clazz: KClass<Any>,
        types: List<KType>,
        isNullable: Boolean
    ): Result<TypeSerializer<out Any?>?> = when {
        isNullable -> nullableTypeResolverCache.get(clazz, types)
        else -> typeResolverCache.get(clazz, types)
    }

    private fun findSerializer(it: KClass<Any>): TypeSerializer<Any>? {
        val serializer = TypeResolver.lookup(it)

        // A registered serializer wins, then the contextual fallback, and otherwise null.
        return serializer ?: if (SerializerLookup.isContextual(it)) ContextualSerializer(it) else null
    }
    private fun findSerializerOrNull(kClass: KClass<Any>): TypeSerializer<Any>? {
        val serializer: TypeSerializer<Any>? = TypeResolver.lookup(kClass) ?: when {
            SerializerLookup.isContextual(kClass) -> ContextualSerializer(kClass)
            else -> null
        }
        // This is the same lookup as findSerializer, but the result is wrapped for nullable
        // values.
        return serializer?.nullableSerializer()
    }
}
