package app.ui.dialog;

/**
 * Implemented by the fragment component, which injects ImageViewerDialog through it.
 */
public interface ImageViewerDialogInjector {
  void injectImageViewerDialog(ImageViewerDialog dialog);
}
