package bankbranch;

/**
 * Implemented by the fragment component, which injects BankBranchBottomSheetDialog through it.
 */
public interface BankBranchBottomSheetDialogInjector {
  void injectBankBranchBottomSheetDialog(BankBranchBottomSheetDialog dialog);
}
