/*
 * Abstraction for checking whether the device has developer options turned on.
 */
package app.common

interface DeveloperOptionsCheck {
    fun isEnabled(): Boolean
}
