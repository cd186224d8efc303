package bankname.dialog;

/**
 * Implemented by the fragment component, which injects BankNameBottomSheetDialog through it.
 */
public interface BankNameBottomSheetDialogInjector {
  void injectBankNameBottomSheetDialog(BankNameBottomSheetDialog dialog);
}
