/*
 * Declares one read-only text property for implementers to provide.
 */
package app.model

interface Named {
    val text: String
}
