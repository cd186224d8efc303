/*
 * Sealed root whose subtypes must sit in this package and module, so a when over them can be
 * exhaustive.
 */
package transition

sealed class PrivateBase {

}
