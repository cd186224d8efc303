/*
 * Gives object-style access to the Context extension functions: each one passes its first argument
 * as the receiver and its second as the argument.
 */
package app.util

import android.content.Context
import android.content.res.ColorStateList
import app.util.copyToClipboard as copyText
import app.util.getAppVersion as appVersion
import app.util.getColorCompat as colorCompat
import app.util.getColorStateList as colorStateList

/** The Context helpers of ContextUtils.kt, for callers that name them through an object. */
object ContextUtils {

    fun getColorCompat(context: Context, resId: Int): Int = context.colorCompat(resId)

    fun getColorStateList(context: Context, resId: Int): ColorStateList = context.colorStateList(resId)

    /**
     * The text is turned into a String first, so any spans are dropped.
     */
    fun copyToClipboard(context: Context, text: CharSequence) = context.copyText(text.toString())

    fun getAppVersion(context: Context): String? = context.appVersion()
}
