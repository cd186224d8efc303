package ph.dranerex.tallano.dsm.impl.contracts.briretro;

/**
 * Called from Hilt_BrireTroPickerFragment.inject(), at most once per fragment instance.
 */
public interface BrireTroPickerInjector {
  void injectBrireTroPickerFragment(BrireTroPickerFragment brireTroPicker);
}
