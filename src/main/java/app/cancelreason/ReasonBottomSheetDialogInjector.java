package app.cancelreason;

/**
 * Implemented by the fragment component, which injects ReasonBottomSheetDialog through it.
 */
public interface ReasonBottomSheetDialogInjector {
  void injectReasonBottomSheetDialog(ReasonBottomSheetDialog dialog);
}
