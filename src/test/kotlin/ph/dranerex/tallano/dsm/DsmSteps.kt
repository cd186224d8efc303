package ph.dranerex.tallano.dsm

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import org.robolectric.shadows.ShadowDialog
import ph.dranerex.tallano.AppStart
import ph.dranerex.tallano.R
import server.eventually

/** What a DSM does on screen in the job tests: drawer items, taps, list rows and dialog buttons, each followed by the app's work. */
object DsmSteps {
    /** Runs the app (its main looper and the activities it starts) for [ms]; the activity shown then. */
    fun FragmentActivity.settle(ms: Long = 3_000): FragmentActivity = AppStart.follow(this, ms).activity

    fun FragmentActivity.drawer(itemId: Int) {
        findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(itemId, 0)
        settle()
    }

    /** The shown dialogs, newest last. */
    fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /** The view [id] in the newest window that has it shown (a dialog before the screen), once one has. */
    fun FragmentActivity.view(id: Int): View = eventually {
        (dialogs().reversed().map { it.window!!.decorView } + window.decorView).firstNotNullOf { it.findViewById<View>(id)?.takeIf(View::isShown) } }

    /** Taps [id] once it is enabled (the screen's state turns it on in its own time), as a finger can only tap what is on. */
    fun FragmentActivity.tap(id: Int, ms: Long = 3_000) {
        eventually { view(id).also { check(it.isEnabled) { "${resources.getResourceEntryName(id)} is off" } } }.performClick()
        settle(ms)
    }

    fun FragmentActivity.row(listId: Int, index: Int = 0) {
        eventually { (view(listId) as RecyclerView).getChildAt(index)!! }.performClick()
        settle()
    }

    /** Taps the [which] button (DialogInterface.BUTTON_*) of the newest alert dialog, once one is shown. */
    fun FragmentActivity.answer(which: Int = DialogInterface.BUTTON_POSITIVE) {
        when (val dialog = eventually { dialogs().last() }) {
            is AlertDialog -> dialog.getButton(which).performClick()
            else -> (dialog as android.app.AlertDialog).getButton(which).performClick()
        }
        settle()
    }

    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts of the screen and of the dialogs over it. */
    fun FragmentActivity.shownTexts(): List<String> = (listOf(window.decorView) + dialogs().map { it.window!!.decorView }).flatMap(::texts)
}
