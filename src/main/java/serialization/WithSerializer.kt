package serialization

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

/**
 * Annotation to override serializer for particular class or types.
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
public annotation class WithSerializer(
    public val with: KClass<out KSerializer<*>> = KSerializer::class
)
