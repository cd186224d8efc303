/*
 * Draws a scrollable screen that shows a given QR bitmap above a short form asking for a mobile
 * number. The root composable stacks the QR section and the contact section. The contact section
 * keeps one remembered MobileNumberInput that the text field writes into and the confirm button
 * reads from. Typed input is reduced to digits, the confirm button is enabled by the input's
 * validity, and confirming passes the current text to onConfirm, while the text button only calls
 * onBackToDashboard.
 */
package ph.dranerex.tallano.form.impl.ui.marketingqr

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import designsystem.SnappFilledButton
import designsystem.SnappTextButton
import tallano.designsystem.component.TallanoTextField
import resources.R
import pattern.PlaceholderPattern
import theme.R as ThemeR

@Composable
fun MarketingQrScreen(
    qrBitmap: Bitmap,
    onConfirm: (String) -> Unit,
    onBackToDashboard: () -> Unit,
) {
    val scrollState = rememberScrollState()

    // The whole column scrolls, so the QR section and the form move together when the screen is
    // shorter than the content.
    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .fillMaxSize()
            .background(color = colorResource(id = ThemeR.color.screen_background)),
    ) {
        ScanQrSection(qrBitmap = qrBitmap)

        Spacer(modifier = Modifier.height(height = 8.dp))

        LetsGetInTouchSection(
            onConfirm = onConfirm,
            onBackToDashboard = onBackToDashboard,
        )
    }
}

@Composable
private fun ScanQrSection(
    qrBitmap: Bitmap,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .semantics(mergeDescendants = true) { }
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = MaterialTheme.colors.surface)
            .padding(all = 48.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            bitmap = qrBitmap.asImageBitmap(),
            contentDescription = stringResource(id = R.string.qr_code_content_description),
        )

        Text(
            text = stringResource(id = R.string.scan_qr_message),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h6.copy(lineHeight = 26.sp),
        )
    }
}

@Composable
private fun LetsGetInTouchSection(
    onConfirm: (String) -> Unit,
    onBackToDashboard: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembering the input keeps the same object across recompositions of this section, so the
    // text field and the confirm button always share one value until the section leaves
    // composition.
    val mobileNumberInput = remember { MobileNumberInput() }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colors.surface)
            .padding(all = 16.dp),
    ) {
        LetsGetInTouchInfoContent()
        Spacer(modifier = Modifier.height(height = 32.dp))
        MobileNumberTextField(
            input = mobileNumberInput,
        )
        Spacer(modifier = Modifier.height(height = 32.dp))
        // The button is enabled only while the input reports itself valid, and its click sends the
        // current stored text, which the field's filter keeps to digits only.
        SnappFilledButton(
            onClick = {
                onConfirm(mobileNumberInput.text)
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = mobileNumberInput.isValid,
        ) {
            Text(text = stringResource(id = R.string.confirm))
        }
        Spacer(modifier = Modifier.height(height = 8.dp))
        SnappTextButton(
            onClick = {
                onBackToDashboard()
            },
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(text = stringResource(id = R.string.back_to_dashboard))
        }
    }
}

@Composable
private fun LetsGetInTouchInfoContent(
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight lets the text column take all width left over after the 16 dp spacer and the
        // image, so long strings wrap instead of pushing the image off screen.
        Column(
            modifier = Modifier.weight(weight = 1f),
        ) {
            Text(
                text = stringResource(id = R.string.lets_get_in_touch_title),
                style = MaterialTheme.typography.h6,
            )
            Spacer(modifier = Modifier.height(height = 8.dp))
            // Medium content alpha dims the description relative to the title above it.
            CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
                Text(text = stringResource(id = R.string.lets_get_in_touch_description))
            }
        }
        Spacer(modifier = Modifier.width(width = 16.dp))
        // A null content description marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(id = R.drawable.ic_get_in_touch),
            contentDescription = null,
        )
    }
}

@Composable
private fun MobileNumberTextField(
    input: MobileNumberInput,
) {
    TallanoTextField(
        value = input.text,
        modifier = Modifier
            .fillMaxWidth()
            .onFocusChanged { focusState ->
                input.showError = focusState.isFocused
            },
        label = stringResource(id = R.string.mobile_number_label),
        // An error is only shown for a non-empty number that is not valid
        isError = !input.isValid && input.text.isNotEmpty(),
        errorMessage = stringResource(id = R.string.mobile_number_error),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Phone,
            imeAction = ImeAction.Done,
        ),
        placeholder = PlaceholderPattern(
            prefix = stringResource(id = R.string.mobile_number_placeholder_pattern),
            format = stringResource(id = R.string.mobile_number_placeholder_format),
        ),
        onValueChange = { value ->
            if (value.length <= 10) {
                // The length check runs on the raw value before filtering, so any change longer
                // than 10 characters is ignored and the stored text stays as it was. For example,
                // "0917-12" (7 characters) is stored as "091712", while an 11-character paste is
                // dropped even if it holds only 10 digits.
                input.text = value.filter {
                    it.isDigit()
                }
            }
        },
        singleLine = true,
    )
}
