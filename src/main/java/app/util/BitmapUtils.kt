/*
 * Pads a bitmap, centred, onto a larger solid-colour bitmap, and draws one bitmap centred over
 * another.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix

fun Bitmap.padBitmap(backgroundColor : Int , paddedWidth : Int , paddedHeight : Int) : Bitmap
{
  // The offsets centre the source, so a 100-wide image padded to 160 starts at 30.
  val left = ( paddedWidth - width ) / 2f
  val top = ( paddedHeight - height ) / 2f
  val paddedBitmap = Bitmap.createBitmap( paddedWidth , paddedHeight , config )
  with (Canvas(paddedBitmap))
  {
    drawColor(backgroundColor)
    drawBitmap( this@padBitmap , left , top , null )
    // The receiver is recycled after drawing, so callers must use only the returned bitmap.
    this@padBitmap.recycle()
  }
  return paddedBitmap
}

fun Bitmap.overlayBitmap(overlayBitmap : Bitmap) : Bitmap
{
  val left = ( width * 0.5 - overlayBitmap.width * 0.5 ).toFloat()
  val top = ( height * 0.5 - overlayBitmap.height * 0.5 ).toFloat()
  // The receiver is drawn on in place and returned, so it must be mutable.
  val canvas = Canvas(this)
  canvas.drawBitmap( this , Matrix() , null )
  canvas.drawBitmap( overlayBitmap , left , top , null )
  return this
}
