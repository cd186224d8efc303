/*
 * Single-instance PrivateBase subtype, usable as a distinct marker value.
 */
package transition

object NullSentinel : PrivateBase()
