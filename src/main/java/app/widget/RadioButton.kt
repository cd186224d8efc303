package app.widget

import android.content.Context
import com.google.android.material.radiobutton.MaterialRadioButton

/**
 * A Material radio button for answers laid out one by one, outside a RadioGroup.
 */
class RadioButton(context: Context) : MaterialRadioButton(context)
