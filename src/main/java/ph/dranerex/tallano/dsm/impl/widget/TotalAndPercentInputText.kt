/*
 * Provides a compound input row with a percent field, a masked total field and a close icon.
 * Values written through setData are formatted with percentFormat, and values read back have their
 * commas stripped. getCompetitorDetails parses them into a Competitor under the id kept from
 * setData. At most one text watcher is active at a time, because attaching the total or percent
 * listener removes the other.
 */
package ph.dranerex.tallano.dsm.impl.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.MaskedInputItemBinding
import app.monitoring.ArrayRes
import app.util.setDebouncedClick
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.Competitor
import ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.create.percentFormat

@SuppressLint("CustomViewStyleable")
class TotalAndPercentInputText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    // region Private Logic
    private val binding = MaskedInputItemBinding.inflate(
        LayoutInflater.from(context), this, true)

    /**
     * The setter shows or hides the close icon. setCloseVisible sets the icon and then this
     * property, so the visibility is applied twice.
     */
    var closeVisible = false
        @JvmName("closeVisibleProperty") set(value) {
            getCloseImageView().visibility = if (value) View.VISIBLE else View.GONE
            field = value
        }
    /**
     * Both watchers are kept so that attaching one listener can remove the other field's watcher.
     */
    private var totalWatcher : TextWatcher? = null
    private var percentWatcher : TextWatcher? = null
    /**
     * These flags stop a second attach to the same field, and each attach clears the other flag so
     * switching back re-attaches.
     */
    private var totalListenerAttached = false
    private var percentListenerAttached = false
    /**
     * This is set only by setData with a non-null competitor, and it is returned unchanged in
     * getCompetitorDetails.
     */
    private var competitorId: Int? = null

    init {
        // The styled hint goes to the total field's layout, and recycle releases the TypedArray
        // once it has been read.
        context.obtainStyledAttributes(attrs, ArrayRes.ATTRS).apply {
            getString(ArrayRes.HINT)?.let { binding.apply { secondLayout.hint = it } }
            recycle()
        }
    }
    // endregion Private Logic

    // region Public Logic
    // Property forms of the accessors below, for callers that read and write them as properties.
    var percentText: String
        @JvmName("percentTextProperty") get() = getPercentText()
        @JvmName("percentTextProperty") set(value) = setPercentText(value)

    var totalText: String
        @JvmName("totalTextProperty") get() = getTotalText()
        @JvmName("totalTextProperty") set(value) = setTotalText(value)

    var totalHintText: String
        @JvmName("totalHintTextProperty") get() = getTotalHintText()
        @JvmName("totalHintTextProperty") set(value) = setTotalHintText(value)

    val competitorDetails: Competitor
        @JvmName("competitorDetailsProperty") get() = getCompetitorDetails()

    val closeImageView: ImageView
        @JvmName("closeImageViewProperty") get() = getCloseImageView()

    var totalEnabled: Boolean
        get() = binding.secondLayout.isEnabled
        @JvmName("totalEnabledProperty") set(value) = setTotalEnabled(value)

    /** The competitor shown; reading gives the typed figures under its id. */
    var data: Competitor?
        get() = getCompetitorDetails()
        /**
         * setData(null) changes nothing, so assigning null does not clear the shown values or the
         * id.
         */
        @JvmName("dataProperty") set(value) = setData(value)

    var totalTextListener: (String) -> Unit = {}
        /**
         * The lambda is stored even when setTotalTextListener skips attaching because the total
         * watcher is already attached.
         */
        @JvmName("totalTextListenerProperty") set(value) {
            field = value
            setTotalTextListener(value)
        }

    var percentTextListener: (String) -> Unit = {}
        @JvmName("percentTextListenerProperty") set(value) {
            field = value
            setPercentTextListener(value)
        }

    var closeListener: () -> Unit = {}
        /**
         * Each assignment installs a fresh debounced click handler on the close icon.
         */
        @JvmName("closeListenerProperty") set(value) {
            field = value
            setCloseListener(value)
        }

    /**
     * Setting the texts fires whichever watcher is attached, reporting an empty string.
     */
    fun clearTexts() {
        setPercentText("")
        setTotalText("")
    }

    fun disableInputs() {
        binding.inputLayout.isEnabled = false
        binding.secondLayout.isEnabled = false
        getCloseImageView().isEnabled = false
    }

    /**
     * This enables exactly one field: true enables percent and disables total, and false does the
     * reverse.
     */
    fun setTotalOrPercentEnabled(enabled : Boolean) {
        binding.inputLayout.isEnabled = enabled
        binding.secondLayout.isEnabled = !enabled
    }

    fun getCloseImageView(): ImageView = binding.iconImage

    /**
     * Both texts are parsed after stripping commas, so "1,250.5" becomes 1250.5, while empty or
     * non-numeric text becomes null.
     */
    fun getCompetitorDetails(): Competitor {
        return Competitor(
            id = competitorId,
            amount = getTotalText().toDoubleOrNull(),
            rate = getPercentText().toDoubleOrNull()
        )
    }

    fun getPercentText(): String {
        return binding.inputText.text.toString().removeCommas()
    }

    fun getTotalHintText() = binding.secondLayout.hint.toString()

    fun getTotalText(): String {
        return binding.maskedInput.text.toString().removeCommas()
    }

    fun setCloseListener(listener:()->Unit){
        getCloseImageView().setDebouncedClick { listener() }
    }

    fun setCloseVisible(visible : Boolean) {
        getCloseImageView().visibility = if (visible) View.VISIBLE else View.GONE
        closeVisible = visible
    }

    /**
     * A null amount or rate leaves that field's text as it is, and the id is always replaced. Each
     * setText fires the attached watcher.
     */
    fun setData(data: Competitor?) {
        data?.let { competitor ->
            competitorId = competitor.id
            competitor.amount?.let {
                setTotalText(percentFormat.format(it))
            }
            competitor.rate?.let {
                setPercentText(percentFormat.format(it))
            }
        }
    }

    fun setPercentText(value: String) {
        binding.inputText.setText(value)
    }

    fun setPercentTextListener(listener: (String) -> Unit) {
        // While the percent watcher is attached, later calls do nothing. Otherwise a new watcher
        // reports comma-stripped text after each change and takes over from the total watcher.
        if(!percentListenerAttached) {
            percentWatcher = object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    listener(p0.toString().removeCommas())
                }

            }
            percentListenerAttached = true
            totalListenerAttached = false
            binding.inputText.addTextChangedListener(percentWatcher)
            binding.maskedInput.removeTextChangedListener(totalWatcher)
        }
    }

    fun setTotalEnabled(enabled : Boolean) {
        binding.secondLayout.isEnabled = enabled
    }

    fun setTotalHintText(value: String) {
        binding.secondLayout.hint = value
    }

    fun setTotalText(value: String) {
        binding.maskedInput.setText(value)
    }

    fun setTotalTextListener(listener: (String) -> Unit) {
        // This mirrors setPercentTextListener: it attaches to the masked total field and then
        // removes the percent watcher.
        if(!totalListenerAttached) {
            totalWatcher = object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    listener(p0.toString().removeCommas())
                }

            }
            totalListenerAttached = true
            percentListenerAttached = false
            binding.maskedInput.addTextChangedListener(totalWatcher)
            binding.inputText.removeTextChangedListener(percentWatcher)
        }
    }

    /**
     * This drops every comma, so "1,234,567" becomes "1234567".
     */
    fun String.removeCommas() = this.replace(",","")

}
