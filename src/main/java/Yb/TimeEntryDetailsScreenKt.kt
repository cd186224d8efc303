/*
 * Renders the details screen for one attendance time entry, with an optional selfie, a list of
 * label/value rows and a full-screen selfie viewer. TimeEntryDetailsScreen looks up a base URL and
 * an image loader from the application's entry points and provides the loader through
 * LocalImageLoader. It then passes the navigation argument's fields to TimeEntryDetailsContent,
 * which builds a LazyColumn using the LazyListScope helpers at the end of the file. Tapping the
 * thumbnail sets a local flag that opens SelfieViewer. Both image composables read
 * LocalImageLoader.current, so they only work inside the provider set up by the screen entry.
 */
package Yb

import app.theme.Palette as TallanoPalette
import app.theme.TallanoThemeTokens
import markers.EntryPointResolver
import ui.compose.LocalImageLoader
import app.res.StringIds
import app.attendance.extension.formatCoordinates
import app.attendance.extension.formatDate
import app.attendance.extension.formatTime
import app.model.BaseUrlEntryPoint
import app.model.ImageLoaderEntryPoint
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.util.ContextUtils
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import java.time.LocalDate
import ui.compose.ZoomableAsyncImage
import app.icons.TallanoIcons
import ph.dranerex.tallano.attendance.api.data.model.presentation.TimeEntry
import ph.dranerex.tallano.attendance.impl.ui.view.details.TimeEntryDetailsNavArgument
import app.compose.extension.dropShadow
import app.compose.extension.tappable
import app.compose.ClickableText
import app.compose.TallanoIconButtonDefaults
import app.compose.InfoListItem
import app.compose.CircularProgressIndicator as ProgressIndicator
import tallano.designsystem.component.TallanoIconButton
import app.compose.TallanoScaffold
import app.compose.Text

@Composable
fun TimeEntryDetailsScreen(navArgument: TimeEntryDetailsNavArgument, modifier: Modifier = Modifier) {
  val context = LocalContext.current
  // Dependencies are looked up once from the application's entry points
  val baseUrl: String = remember {
    // error() throws IllegalStateException, so a null application context fails composition
    // instead of reaching the resolver.
    val applicationContext = context.applicationContext ?: error("Application context is null")
    EntryPointResolver.get(applicationContext, BaseUrlEntryPoint::class.java).baseUrl()
  }
  val imageLoader = remember {
    val applicationContext = context.applicationContext ?: error("Application context is null")
    EntryPointResolver.get(applicationContext, ImageLoaderEntryPoint::class.java).imageLoader()
  }
  // Everything below reads the loader from this provider instead of receiving it as a parameter.
  CompositionLocalProvider(LocalImageLoader provides imageLoader) {
    TimeEntryDetailsContent(
        baseUrl,
        navArgument.saName,
        navArgument.scheduleDate,
        navArgument.timeEntry,
        modifier
    )
  }
}

@Composable
private fun TimeEntryDetailsContent(
    baseUrl: String,
    saName: String,
    scheduleDate: LocalDate,
    timeEntry: TimeEntry,
    modifier: Modifier = Modifier,
) {
  TallanoScaffold(title = stringResource(StringIds.TIME_ENTRY_DETAILS_TITLE), modifier = modifier) {
    // The thumbnail click sets this flag and the dialog's dismissal clears it; the dialog is
    // composed only while it is true.
    var showSelfieDialog by remember { mutableStateOf(false) }
    // With no keys, the URL is computed on first composition and reused afterwards; the thumbnail
    // resolves its own copy from the same inputs.
    val selfieUrl = remember { timeEntry.resolveImageUrl(baseUrl) }
    val status = stringResource(timeEntry.status.textResId)
    // A missing briretro is shown as the not-applicable text instead of an empty row.
    val reason = orNotApplicable(timeEntry.briretro)
    if (showSelfieDialog) {
      // Remembering the lambda hands SelfieViewer the same onDismiss instance on every
      // recomposition.
      val onSelfieDismiss = remember { { showSelfieDialog = false } }
      SelfieViewer(
          onDismiss = onSelfieDismiss,
          imageUrl = selfieUrl,
          title = stringResource(StringIds.SELFIE_VIEWER_TITLE, saName)
      )
    }
    LazyColumn(modifier = Modifier.fillMaxSize()) {
      // The whole selfie section, header and thumbnail together, is skipped when the entry has no
      // image path.
      if (timeEntry.imagePath != null) {
        header(StringIds.SELFIE_HEADER)
        selfieThumbnail(onClick = { showSelfieDialog = true }, baseUrl = baseUrl, timeEntry = timeEntry)
      }
      header(StringIds.DETAILS_HEADER)
      timeEntryListItem(StringIds.NAME_LABEL, saName)
      timeEntryListItem(StringIds.STATUS_LABEL, status)
      timeEntryListItem(StringIds.DATE_LABEL, formatDate(scheduleDate))
      // The time row is left out entirely when clockTime is null, rather than shown with a
      // placeholder.
      timeEntry.clockTime?.let { time ->
        timeEntryListItem(StringIds.TIME_LABEL, formatTime(time))
      }
      // The divider is shown only when the location row follows
      timeEntryListItem(StringIds.BRIRETRO_LABEL, reason, showChevron = timeEntry.location != null)
      // Passing showAvatar makes the coordinates tap-to-copy, and showChevron false drops the
      // divider because this is the last row.
      timeEntry.location?.let { location ->
        timeEntryListItem(StringIds.LOCATION_LABEL, formatCoordinates(location), showAvatar = true, showChevron = false)
      }
    }
  }
}

@Composable
private fun SelfieViewer(onDismiss: () -> Unit, imageUrl: String, title: String, modifier: Modifier = Modifier) {
  // Turning off usePlatformDefaultWidth lets the dialog span the full screen width instead of the
  // platform's default dialog width.
  Dialog(
      onDismissRequest = onDismiss,
      properties = DialogProperties(usePlatformDefaultWidth = false)
  ) {
    // This starts true so the spinner shows before the first painter state arrives; the
    // thumbnail's flag starts false instead.
    var isLoading by remember { mutableStateOf(true) }
    Box(modifier = modifier.fillMaxSize()) {
      if (isLoading) {
        ProgressIndicator(modifier = Modifier.align(Alignment.Center))
      }
      // Only the Loading state sets the flag, so the spinner is hidden after success and also
      // after an error or empty state. Later children in a Box draw on top, so the image covers
      // the spinner once it paints.
      ZoomableAsyncImage(
          model = imageUrl,
          contentDescription = title,
          imageLoader = LocalImageLoader.current,
          modifier = modifier.fillMaxSize(),
          onState = remember { { state: AsyncImagePainter.State -> isLoading = state is AsyncImagePainter.State.Loading } },
      )
      // The close button comes last in the Box, so it stays above the zoomable image and can still
      // be tapped.
      TallanoIconButton(
          onClick = onDismiss,
          icon = TallanoIcons.Close,
          contentDescription = stringResource(StringIds.CLOSE_CONTENT_DESCRIPTION),
          modifier = Modifier.align(Alignment.TopStart).padding(16.dp),
          showBackground = false,
          colors = TallanoIconButtonDefaults.iconButtonColors(TallanoThemeTokens.colors.onImage),
      )
    }
  }
}

/**
 * Shows the title on the leading side and the content end-aligned in 70% of the row width.
 * showChevron is passed straight through as showDivider, and showAvatar switches the content to a
 * clickable text that copies it to the clipboard.
 */
@Composable
private fun TimeEntryListItem(
    title: String,
    content: String,
    modifier: Modifier = Modifier,
    showAvatar: Boolean = false,
    showChevron: Boolean = true,
) {
  InfoListItem(
      modifier = modifier,
      leadingContent = { Text(text = title) },
      supportingContent = {
        val contentModifier = Modifier.fillMaxWidth(0.7f)
        if (showAvatar) {
          val context = LocalContext.current
          // Keyed on context and content, so the copy callback is rebuilt whenever the row's text
          // changes.
          val onCopyClicked = remember(context, content) { { ContextUtils.copyToClipboard(context, content) } }
          ClickableText(
              onClick = onCopyClicked,
              text = content,
              modifier = contentModifier,
              textAlign = TextAlign.End,
          )
        } else {
          Text(text = content, modifier = contentModifier, textAlign = TextAlign.End)
        }
      },
      showDivider = showChevron
  )
}

@Composable
private fun orNotApplicable(value: String?): String = value ?: stringResource(StringIds.NOT_APPLICABLE)

/**
 * Each call appends one unkeyed item holding the section title with 16dp padding on all sides.
 */
private fun LazyListScope.header(@StringRes title: Int) {
  item {
    Text(
        text = stringResource(title),
        modifier = Modifier.padding(16.dp),
        style = TallanoThemeTokens.typography.title,
    )
  }
}

private fun LazyListScope.selfieThumbnail(onClick: () -> Unit, baseUrl: String, timeEntry: TimeEntry) {
  item {
    Box(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
      // Because this starts false, the shimmer placeholder appears only after the loader first
      // reports Loading.
      var isLoading by remember { mutableStateOf(false) }
      AsyncImage(
          model = timeEntry.resolveImageUrl(baseUrl),
          contentDescription = stringResource(StringIds.SELFIE_CONTENT_DESCRIPTION),
          imageLoader = LocalImageLoader.current,
          modifier = Modifier
              .dropShadow()
              .size(105.dp)
              .tappable(onClick)
              .padding(4.dp)
              .clip(RoundedCornerShape(8.dp))
              .background(TallanoPalette.imageBackground)
              .placeholder(
                  visible = isLoading,
                  color = TallanoPalette.placeholder,
                  highlight = PlaceholderHighlight.shimmer(),
              ),
          onState = remember { { state: AsyncImagePainter.State -> isLoading = state is AsyncImagePainter.State.Loading } },
          contentScale = ContentScale.Crop,
      )
    }
  }
}

/**
 * The label id is resolved inside item because LazyListScope itself is not composable and cannot
 * call stringResource.
 */
private fun LazyListScope.timeEntryListItem(@StringRes title: Int, content: String, showAvatar: Boolean = false, showChevron: Boolean = true) {
  item {
    TimeEntryListItem(title = stringResource(title), content = content, showAvatar = showAvatar, showChevron = showChevron)
  }
}
