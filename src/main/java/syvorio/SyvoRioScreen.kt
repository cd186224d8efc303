/*
 * Shows a selfie stored at a file path, cropped to a circle, with buttons to retake it or go on.
 * The screen gets an ImageLoader once per context from the application's Hilt entry point and
 * passes it to the layout. The layout shows a title, a scrollable centred image and a row of
 * buttons. Proceeding first calls the view model's releaseIdleWork and then the caller's
 * onProceed, while retake goes straight to the caller.
 */
package syvorio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.compose.Scaffold
import app.compose.Text
import app.compose.button
import app.compose.outlinedButton
import app.model.Holder
import app.res.primary.StringRefs
import coil.ImageLoader
import coil.compose.AsyncImage
import dagger.hilt.android.EntryPointAccessors
import app.theme.AppTheme
import java.io.File

@Composable
fun SyvoRioScreen(
    onRetakeSelfie: () -> Unit,
    onProceed: () -> Unit,
    selfiePath: String,
    modifier: Modifier = Modifier,
    viewModel: SyvoRioViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // The image loader is taken from the application's Hilt entry point
    val validator = remember(context) {
        // If applicationContext is null, error throws IllegalStateException, so composition fails
        // rather than going on without a loader.
        val holder = context.applicationContext?.let {
            EntryPointAccessors.fromApplication(
                it,
                Holder::class.java
            )
        } ?: error("Application context is null")
        // The holder's validator is kept as the ImageLoader and is looked up again only when
        // context changes.
        holder.validator
    }
    Scaffold(
        title = stringResource(StringRefs.stringO),
        modifier = modifier,
    ) {
        // The lambda is rebuilt only when viewModel or onProceed changes, and the view model call
        // always runs before the navigation callback.
        val proceedAndSchedule = remember(viewModel, onProceed) {
            {
                viewModel.releaseIdleWork()
                onProceed()
            }
        }
        // A new File is built from selfiePath on each recomposition, and nothing here checks that
        // it exists, so loading is left to AsyncImage.
        SyvoRioLayout(
            onRetakeSelfie = onRetakeSelfie,
            onProceed = proceedAndSchedule,
            file = File(selfiePath),
            validator = validator,
            modifier = Modifier.fillMaxSize()
        )
    }
}

@Composable
private fun SyvoRioLayout(
    onRetakeSelfie: () -> Unit,
    onProceed: () -> Unit,
    file: File,
    validator: ImageLoader,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = StringRefs.stringL),
            modifier = Modifier.padding(16.dp),
            style = AppTheme.typography.title
        )

        // weight(1f) lets this column fill the height between the title and the buttons, which
        // keeps the buttons at the bottom, and verticalScroll covers images taller than that
        // space.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .weight(1f)
                .padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // aspectRatio(1f) with Crop fills a square, so a 300x400 photo loses its top and
            // bottom edges before CircleShape clips it round.
            AsyncImage(
                model = file,
                contentDescription = stringResource(id = StringRefs.stringK),
                imageLoader = validator,
                modifier = Modifier
                    .aspectRatio(1f)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )
        }

        ActionButtons(
            onProceed = onProceed,
            onRetakeSelfie = onRetakeSelfie,
            modifier = Modifier.padding(16.dp)
        )
    }
}

@Composable
private fun ActionButtons(
    onProceed: () -> Unit,
    onRetakeSelfie: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Both buttons take weight(1f), so they split the row's width equally, with 8dp between
        // them.
        outlinedButton(
            onClick = onRetakeSelfie,
            text = stringResource(StringRefs.stringN),
            modifier = Modifier.weight(1f)
        )
        button(
            onClick = onProceed,
            text = stringResource(StringRefs.stringM),
            modifier = Modifier.weight(1f)
        )
    }
}
