/*
 * Shows a card dialog with an optional title and message, either a static icon or an animation,
 * and one button that runs an optional callback and then closes the dialog. newInstance stores
 * every setting in the arguments, and the getters read them back on each access. The fragment must
 * therefore be made through newInstance, or requireArguments throws.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import app.databinding.TextCardBinding
import app.ui.util.setVisibleOrGone
import app.util.debounceClick
import resources.DimenRes
import resources.StringIds
import theme.ThemeRes

class MessageDialogFragment : BaseOptionsDialogFragment() {

    companion object Factory {
        fun newInstance(
            title: String? = null,
            message: String? = null,
            @DrawableRes
            icon: Int? = null,

            image: Int = DimenRes.defaultAnimation,
            cancelable: Boolean = true,
            positiveText: String? = null,
        ) = MessageDialogFragment().apply {
            arguments = Bundle().apply {
                putString(".title", title)
                putString(".message", message)
                // A null icon is stored as 0, which onViewCreated treats as no icon, so it plays
                // the animation from image instead.
                putInt(".icon", icon ?: 0)
                putInt(".image", image)
                putString(".positiveButton", positiveText)
                putBoolean(".cancelable", cancelable)
            }
        }
    }

    /**
     * Kept only in this field, not in the arguments, so a fragment recreated by the system has no
     * callback until setOnConfirm is called again.
     */
    private var onConfirm: (() -> Unit)? = null

    fun setOnConfirm(onConfirm: (() -> Unit)?) {
        this.onConfirm = onConfirm
    }

    @get:DrawableRes
    private val imageRes get() = requireArguments().getInt(".image")

    @get:DrawableRes
    private val iconRes get() = requireArguments().getInt(".icon")

    private val messageText get() = requireArguments().getString(".message")

    /**
     * Bundle.getString with a default also returns the default when null was stored, so
     * newInstance(positiveText = null) shows the default button text.
     */
    private val positiveText get() = requireArguments().getString(".positiveButton", getString(StringIds.positiveButtonDefault))

    private val titleText get() = requireArguments().getString(".title")

    private val cancelableArgument get() = requireArguments().getBoolean(".cancelable", true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, ThemeRes.alternateTheme)
        isCancelable = cancelableArgument
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        TextCardBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        TextCardBinding.bind(view).apply {

            titleTextView.apply {

                // Only null hides the view; an empty string keeps it visible but blank.
                setVisibleOrGone(titleText != null)

                text = titleText
            }

            messageTextView.apply {

                setVisibleOrGone(messageText != null)

                text = messageText
            }

            val hasIcon = iconRes != 0

            iconImageView.isVisible = hasIcon
            lottieView.isVisible = !hasIcon

            if (hasIcon) iconImageView.setImageResource(iconRes)
            else lottieView.setAnimation(imageRes)

            positiveButton.apply {

                text = positiveText

                // Clicks go through debounceClick, tied to viewLifecycleOwner. The callback runs
                // first, then the dialog is dismissed.
                debounceClick(viewLifecycleOwner) {

                    onConfirm?.invoke()

                    dismiss()
                }
            }
        }
    }
}
