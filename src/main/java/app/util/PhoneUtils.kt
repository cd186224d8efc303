/*
 * Trims and collapses repeated spaces, and adds +63 to ten-digit 9 or eleven-digit 09 numbers.
 */
package app.util

fun String.collapseSpaces() = Regex(" +").replace(trim() , " ")

fun String.normalizePhone() : String
{
  return when
  {
    startsWith( "9" ) && length == 10 -> "+63${this}"
    startsWith( "09" ) && length == 11 -> "+63${subSequence( 1 , 11 )}"

    else -> this
  }
}
