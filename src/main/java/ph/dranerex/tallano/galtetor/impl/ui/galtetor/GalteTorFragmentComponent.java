package ph.dranerex.tallano.galtetor.impl.ui.galtetor;

public interface GalteTorFragmentComponent {
  /**
   * BaseGalteTorFragment casts its component to this type, so the component must implement it.
   */
  void inject(GalteTorFragment injectedFragment);
}
