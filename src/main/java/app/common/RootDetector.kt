/*
 * Abstraction for deciding whether the device is rooted, implemented by swappable detectors.
 */
package app.common

interface RootDetector {
    fun isRooted(): Boolean
}
