/*
 * Function-only marker annotation without parameters, kept at runtime so reflection can read it.
 */
package annotations

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class MethodMarker
