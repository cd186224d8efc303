/*
 * Implements FileCheck deletion so that a SecurityException gives false instead of propagating.
 */
package app.util

import java.io.File

class SafeFileDeleter : FileCheck {
    /**
     * Other exception types are not caught and still reach the caller.
     */
    private fun runSafely(action: () -> Boolean): Boolean =
        try {
            action()
        } catch (e: SecurityException) {
            false
        }

    override fun deleteRecursively(file: File): Boolean =
        runSafely { file.deleteRecursively() }

    override fun delete(file: File): Boolean =
        runSafely { file.delete() }
}
