/*
 * Root detector stub that reports the device as never rooted.
 */
package app.common

class NeverRooted : RootDetector {
    override fun isRooted(): Boolean = false
}
