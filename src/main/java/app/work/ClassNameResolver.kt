/*
 * Subclasses supply the lookup, and resolve falls back to DefaultClassResolver when it returns
 * null.
 */
package app.work

abstract class ClassNameResolver {

	abstract fun findByClassName(className: String): ResolvedClass?

	fun resolve(className: String): ResolvedClass =
		findByClassName(className) ?: DefaultClassResolver.fromClassName(className)
}
