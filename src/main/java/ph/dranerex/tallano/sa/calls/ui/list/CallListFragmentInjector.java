package ph.dranerex.tallano.sa.calls.ui.list;

/**
 * Implemented by the fragment component, which injects CallAssignmentFragment through it.
 */
public interface CallListFragmentInjector {
  void injectCallAssignmentFragment(CallAssignmentFragment fragment);
}
