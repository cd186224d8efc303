package app.work

/**
 * What ClassNameResolver hands out for a class name.
 */
interface ResolvedClass
