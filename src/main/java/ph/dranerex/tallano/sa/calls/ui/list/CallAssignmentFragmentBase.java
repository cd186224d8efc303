package ph.dranerex.tallano.sa.calls.ui.list;

import app.ui.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of {@link CallAssignmentFragment}: injects it through {@link CallListFragmentInjector}. */
public abstract class CallAssignmentFragmentBase extends HiltFragment {
  @Override
  protected void injectInto(Object component) {
    ((CallListFragmentInjector) component).injectCallAssignmentFragment(UnsafeCasts.<CallAssignmentFragment>unsafeCast(this));
  }
}
