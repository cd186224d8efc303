package logging

import timber.log.Timber

/** Debug logging through Timber, which logs nothing unless a tree is planted. */
object AppLogger
{
  fun debug(message : String) = Timber.d( message )
}
