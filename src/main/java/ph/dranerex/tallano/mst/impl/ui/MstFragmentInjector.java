package ph.dranerex.tallano.mst.impl.ui;

/**
 * Implemented by the fragment component, which injects MonthlyTargetSettingFragment through it.
 */
public interface MstFragmentInjector {
  void injectMonthlyTargetSettingFragment(MonthlyTargetSettingFragment fragment);
}
