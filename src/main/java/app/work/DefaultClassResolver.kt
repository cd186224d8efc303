package app.work

/**
 * The fallback of ClassNameResolver: loads the named class and creates it with its no-argument
 * constructor. A class that is missing or not a ResolvedClass throws.
 */
object DefaultClassResolver {

	fun fromClassName(className: String): ResolvedClass =
		Class.forName(className).getDeclaredConstructor().newInstance() as ResolvedClass
}
