package files

import java.io.File
import javax.inject.Inject

/**
 * File operations of the attendance screens on files the app itself wrote (the captured selfie).
 */
class FileResolver @Inject constructor() {

    /**
     * Deletes the file; a file already gone is left as it is.
     */
    fun delete(file: File) {
        if (file.exists()) {
            file.delete()
        }
    }
}
