package app.ui.list

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * Divider between the rows of a list; [orientation] is the list's (1 = vertical).
 */
class ListDividerDecoration(context: Context, orientation: Int) : DividerItemDecoration(context, orientation)
