package ui.context

import android.content.Context

// Does nothing with the given context.
fun clear(context: Context) = Unit

// Always reports false.
fun Context.check(): Boolean = false
