package ph.dranerex.tallano.form.impl.ui.applicationdetails.loandocument;

/**
 * Implemented by the fragment component, which injects LoanDocumentFragment through it.
 */
public interface LoanDocumentFragmentInjector {
  void injectLoanDocumentFragment(LoanDocumentFragment fragment);
}
