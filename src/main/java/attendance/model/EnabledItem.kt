/*
 * Base class holding an enabled flag that subclasses override as data-class properties.
 */
package attendance.model

open class EnabledItem(open val isEnabled: Boolean)
