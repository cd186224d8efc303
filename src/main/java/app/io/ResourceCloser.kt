@file:JvmName("ResourceCloser")

package app.io

/**
 * Closes the [resource] if it is not null. If an error occurs while closing,
 * the close exception is added as a suppressed exception to [error].
 */
fun closeWithSuppressed(
    resource: AutoCloseable?,
    error: Throwable?
) {
    if (resource != null) {
        // With no pending error, a close failure propagates to the caller instead of being
        // suppressed.
        if (error == null) {
            resource.close()
        } else {
            try {
                resource.close()
            } catch (closeError: Throwable) {
                error.addSuppressed(closeError)
            }
        }
    }
}
