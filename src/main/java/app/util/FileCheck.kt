package app.util

import java.io.File

/**
 * Rejection and acceptance are separate checks; nothing here makes one the negation of the other.
 */
interface FileCheck
{
  fun isRejected(file : File) : Boolean
  fun isAcceptable(file : File) : Boolean
}
