/*
 * Abstracts storage of the session's optional first name, plus a clear operation.
 */
package app.session

interface SessionStore {
    fun getFirstName(): String?
    fun setFirstName(firstName: String?)
    fun clear()
}
