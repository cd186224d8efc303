/*
 * Loads images into an ImageView with Glide from a URL, a bitmap or a file. Each loader uses
 * automatic disk caching and a transparent placeholder by default. The loadImage overloads forward
 * to loadUrl and loadFile. clearImage cancels and clears a load only while the host activity is
 * alive.
 */
package app.util

import android.app.Activity
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import java.io.File

fun ImageView.loadUrl(url: String?, @DrawableRes placeholderDrawableRes: Int = android.R.color.transparent) {
    Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(placeholderDrawableRes).into(this)
}

fun ImageView.loadBitmap(bitmap: Bitmap?, @DrawableRes placeholderDrawableRes: Int = android.R.color.transparent) {
    Glide.with(context).load(bitmap).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(placeholderDrawableRes).into(this)
}

fun ImageView.clearImage() {
    // If the context is not an Activity, for example a wrapped context, nothing is cleared.
    val activity = context as? Activity
    // This check is needed because Glide.with throws when given a destroyed activity.
    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
        Glide.with(context).clear(this)
    }
}

fun ImageView.loadFile(file: File?, @DrawableRes placeholderDrawableRes: Int = android.R.color.transparent) {
    Glide.with(context).load(file).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(placeholderDrawableRes).into(this)
}

/** Loads the image at [url], as [loadUrl]. */
fun ImageView.loadImage(url: String?, @DrawableRes placeHolderRes: Int = android.R.color.transparent) =
    loadUrl(url, placeHolderRes)

/** Loads the image in [file], as [loadFile]. */
fun ImageView.loadImage(file: File?, @DrawableRes placeHolderRes: Int = android.R.color.transparent) =
    loadFile(file, placeHolderRes)
