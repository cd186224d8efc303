package platform

import random.IntSource
import random.ThreadLocalRandomSource

/**
 * The platform's implementations, chosen once for the whole process.
 */
internal object PlatformSupport {

    val implementation: PlatformImplementation = PlatformImplementation()
}

/**
 * The default random source is a per-thread java.util.Random.
 */
internal open class PlatformImplementation {

    open fun defaultSource(): IntSource = ThreadLocalRandomSource()
}
