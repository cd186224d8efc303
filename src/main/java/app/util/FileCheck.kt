package app.util

import java.io.File

/**
 * Deletes files: a single file or a whole directory tree.
 */
interface FileCheck
{
  fun delete(file : File) : Boolean
  fun deleteRecursively(file : File) : Boolean
}
