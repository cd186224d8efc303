package app.form.repayloan;

/**
 * Implemented by the fragment component, which injects RepayLoanBottomSheetDialog through it.
 */
public interface RepayLoanBottomSheetDialogInjector {
  void injectRepayLoanBottomSheetDialog(RepayLoanBottomSheetDialog dialog);
}
