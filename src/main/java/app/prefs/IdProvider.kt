/*
 * Contract for anything that supplies a string identifier through getId.
 */
package app.prefs

interface IdProvider {
    fun getId(): String
}
