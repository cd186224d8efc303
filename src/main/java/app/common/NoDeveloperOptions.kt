/*
 * Developer options check that always reports the setting as disabled.
 */
package app.common

class NoDeveloperOptions : DeveloperOptionsCheck {
    override fun isEnabled(): Boolean = false
}
