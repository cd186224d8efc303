package ph.dranerex.tallano.form.impl.ui.signingdocument;

/**
 * Implemented by the fragment component, which injects SigningDocumentFragment through it.
 */
public interface SigningDocumentFragmentInjector {
  void injectSigningDocumentFragment(SigningDocumentFragment fragment);
}
