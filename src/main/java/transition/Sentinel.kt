/*
 * Another single-instance PrivateBase subtype, told apart from NullSentinel by identity.
 */
package transition

object Sentinel : PrivateBase()
