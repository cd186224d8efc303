/*
 * Shared OkHttp media types for JPEG images and plain-text bodies.
 */
package app.common

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

object MediaTypes {
    val jpeg: MediaType = "image/jpeg".toMediaType()
    val plainText: MediaType = "text/plain".toMediaType()
}
