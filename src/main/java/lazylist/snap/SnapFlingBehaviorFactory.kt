/*
 * Builds a SnapFlingBehavior, prefetching two items unless told otherwise.
 */
package lazylist.snap

fun createSnapFlingBehavior(prefetchCount: Int = 2): TypeResolver {
    return SnapFlingBehavior(prefetchCount)
}
