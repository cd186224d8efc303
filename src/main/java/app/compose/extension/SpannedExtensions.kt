/*
 * Converts an Android Spanned into a Compose AnnotatedString by copying its plain characters and
 * then reapplying some span kinds as SpanStyles over the same ranges. Only bold, italic and
 * bold-italic StyleSpans, UnderlineSpans and ForegroundColorSpans carry over. Any other span, or a
 * StyleSpan with another style value, is dropped and its text stays unstyled.
 */
package app.compose.extension

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * Extension function to convert a Spanned object to an AnnotatedString.
 */
fun Spanned.toAnnotatedString(): AnnotatedString {
    val builder = AnnotatedString.Builder()

    // The full text is appended before any style is added, so span offsets from the Spanned map
    // one to one onto the builder's characters.
    builder.append(this.toString())

    // Querying for Any returns every span over the whole text. Overlapping spans each add their
    // own style, so a bold span and an italic span on one range combine.
    val spans = this.getSpans(0, this.length, Any::class.java)
    spans.forEach { span ->
        val start = this.getSpanStart(span)
        val end = this.getSpanEnd(span)

        when (span) {
            is StyleSpan -> when (span.style) {
                Typeface.BOLD -> builder.addStyle(
                    style = SpanStyle(fontWeight = FontWeight.Bold),
                    start = start,
                    end = end
                )

                Typeface.ITALIC -> builder.addStyle(
                    style = SpanStyle(fontStyle = FontStyle.Italic),
                    start = start,
                    end = end
                )

                Typeface.BOLD_ITALIC -> builder.addStyle(
                    style = SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic),
                    start = start,
                    end = end
                )
            }

            is UnderlineSpan -> builder.addStyle(
                style = SpanStyle(textDecoration = TextDecoration.Underline),
                start = start,
                end = end
            )

            is ForegroundColorSpan -> builder.addStyle(
                style = SpanStyle(color = Color(span.foregroundColor)),
                start = start,
                end = end
            )
        }
    }

    return builder.toAnnotatedString()
}
