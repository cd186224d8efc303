/*
 * Ends the signed-in session, through either a blocking or a suspending call.
 */
package app.auth

interface Logouter {

    fun logout()

    suspend fun logoutSuspend()
}
