package ph.dranerex.tallano.sa.reports.list;

/**
 * Implemented by the fragment component, which BonusFragmentBase casts to when it injects BonusFragment.
 */
public interface BonusFragmentInjector {
  void injectBonusFragment(BonusFragment fragment);
}
