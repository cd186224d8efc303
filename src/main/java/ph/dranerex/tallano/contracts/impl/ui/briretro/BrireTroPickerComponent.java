package ph.dranerex.tallano.contracts.impl.ui.briretro;

public interface BrireTroPickerComponent {

    /**
     * Called from BrireTroPickerFragmentBase.injectIfNeeded at most once per fragment instance.
     */
    void inject(BrireTroPickerFragment fragment);
}
