/*
 * Fragment extensions that build a MessageDialogFragment with a title, message, image and button
 * text, attach a confirm callback, and show it on the child fragment manager through showIfAbsent.
 * That call skips showing when a fragment with the dialog's class-name tag is already present or
 * state is saved, so dialogs do not stack. The error variants turn a Throwable into text with
 * getErrorMessage and choose the image by whether it is a network error. fragmentLazy caches a
 * value until the fragment's view lifecycle is destroyed.
 */
package app.ui.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ui.dialog.MessageDialogFragment
import labels.ButtonType
import errors.ErrorMessages.getErrorMessage
import errors.ErrorMessages.isNetworkError
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import resources.DimenRes
import resources.StringIds

/**
 * action is handed to setOnConfirm as given, including null.
 */
fun Fragment.showMessageDialog(
        title: String? = null,
        message: String,
        isCancelable: Boolean = false,
        imageResId: Int = DimenRes.messageDialogImage,
        buttonText: String? = getString(StringIds.messageDialogButton),
        action: (() -> Unit)? = null
) {
    MessageDialogFragment.newInstance(
            title,
            message,
            image = imageResId,
            cancelable = isCancelable,
            positiveText = buttonText
    ).apply { setOnConfirm(action) }.showIfAbsent(childFragmentManager)
}

/**
 * The title and image are always the shared defaults; only the message and button vary.
 */
fun Fragment.showInfoDialog(
        message: String? = null,
        buttonText: String? = getString(StringIds.infoDialogButton),
        positiveButtonAction: () -> Unit = {}
) {
    MessageDialogFragment.newInstance(
            getString(StringIds.dialogTitle),
            message,
            image = DimenRes.defaultDialogImage,
            positiveText = buttonText
    ).apply { setOnConfirm(positiveButtonAction) }.showIfAbsent(childFragmentManager)
}

fun Fragment.showPositiveDialog(
        message: String?,
        imageRes: Int = DimenRes.defaultDialogImage,
        title: String = getString(StringIds.dialogTitle),
        buttonText: String? = null,
        positiveButtonAction: () -> Unit = {}
) {
    // A null buttonText falls back to the positive button label, looked up when the dialog is
    // built.
    val buttonNewText = buttonText ?: getString(ButtonType.positive)
    MessageDialogFragment.newInstance(
            title,
            message,
            image = imageRes,
            positiveText = buttonNewText
    ).apply {
        setOnConfirm(positiveButtonAction)
    }.showIfAbsent(childFragmentManager)
}

fun Fragment.showErrorDialog(
        e: Throwable? = null,
        positiveButtonAction: () -> Unit = {}
) {
    // requireContext means the fragment must be attached when this runs, or it throws.
    showInfoDialog(
            message = getErrorMessage(e).resolve(requireContext()),
            positiveButtonAction = { positiveButtonAction() }
    )
}

/**
 * The error dialog with the default title, image and button: [message] when given, else the text
 * for [throwable]; [buttonTopText] replaces the default button label.
 */
fun Fragment.showErrorDialogWithDefaults(
        throwable: Throwable? = null,
        message: String? = null,
        buttonTopText: String? = null,
        positiveButtonAction: () -> Unit = {}
) {
    // A given message wins over the text for throwable, and the elvis operator then skips the
    // error lookup entirely.
    showInfoDialog(
            message = message ?: getErrorMessage(throwable).resolve(requireContext()),
            buttonText = buttonTopText ?: getString(StringIds.infoDialogButton),
            positiveButtonAction = positiveButtonAction
    )
}

fun Fragment.showErrorWithTitle(
        e: Throwable? = null,
        title: String = getString(StringIds.dialogTitle),
        buttonText: String? = null,
        positiveButtonAction: () -> Unit = {}
) {
    // Network errors get their own image; all others get the default one.
    val imageRes = if (isNetworkError(e)) DimenRes.networkErrorImage else DimenRes.defaultDialogImage
    showPositiveDialog(
            getErrorMessage(e).resolve(requireContext()),
            imageRes,
            title,
            buttonText,
            positiveButtonAction
    )
}

/** Forms of the calls above with their defaults, as some callers write them. */
fun Fragment.showErrorWithTitleDefaults(error: Throwable?) = showErrorWithTitle(error)

/**
 * The extension above compiles to a static method with the same (Fragment, Throwable) signature,
 * so this form needs its own JVM name to avoid a clash.
 */
@JvmName("showErrorWithTitleDefaultsFor")
fun showErrorWithTitleDefaults(fragment: Fragment, error: Throwable?) = fragment.showErrorWithTitle(error)

fun Fragment.showInfoDialogWithDefaults(message: String?, buttonText: String? = getString(StringIds.infoDialogButton)) =
        showInfoDialog(message, buttonText)

/** [iconRes] shows an icon in place of the default image; [buttonTopText] replaces the default button label. */
fun Fragment.showMessageDialogWithDefaults(
        message: String,
        cancelable: Boolean = false,
        iconRes: Int? = null,
        buttonTopText: String? = null,
        action: (() -> Unit)? = null
) = MessageDialogFragment.newInstance(
        message = message,
        icon = iconRes,
        image = DimenRes.messageDialogImage,
        cancelable = cancelable,
        positiveText = buttonTopText ?: getString(StringIds.messageDialogButton)
).apply { setOnConfirm(action) }.showIfAbsent(childFragmentManager)

/**
 * The first read registers on viewLifecycleOwner, which throws when the fragment has no view, so
 * read the delegate only while the view exists.
 */
fun <T> Fragment.fragmentLazy(initialise: () -> T): ReadOnlyProperty<Fragment, T> = FragmentLazyValue(this, initialise)

private class FragmentLazyValue<T>(fragment: Fragment, initialise: () -> T) : ReadOnlyProperty<Fragment, T>, DefaultLifecycleObserver {

    private val fragment: Fragment = fragment
    private val initialise: () -> T = initialise
    // Null means not yet computed, so an initialiser that returns null is run again on every read.
    private var cachedValue: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val value: T
        if (cachedValue == null) {
            value = initialise()
            cachedValue = value
            // Observing the view lifecycle lets the cache be cleared when the view is destroyed,
            // so a recreated view gets a fresh value.
            fragment.viewLifecycleOwner.lifecycle.addObserver(this)
        } else {
            value = cachedValue as T
        }
        return value
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Clearing here makes the next read recompute and register on the new view's lifecycle.
        cachedValue = null
    }
}
