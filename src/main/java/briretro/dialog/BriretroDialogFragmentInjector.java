package briretro.dialog;

/**
 * Implemented by the fragment component, which injects BriretroDialogFragment through it.
 */
public interface BriretroDialogFragmentInjector {
  void injectBriretroDialogFragment(BriretroDialogFragment dialog);
}
