/*
 * Formats an access token as an HTTP Bearer Authorization header value.
 */
package app.auth

object BearerHeader {

    fun bearerHeader(accessToken: String) = "Bearer $accessToken"
}
