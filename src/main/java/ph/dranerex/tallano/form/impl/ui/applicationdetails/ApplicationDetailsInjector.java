package ph.dranerex.tallano.form.impl.ui.applicationdetails;

import viewmodel.ViewModelFactory;

import events.EventSink;

/**
 * These setters assign ApplicationDetailsFragment fields directly, with no null or duplicate
 * checks. injectPresenter writes to eventSink.
 */
public final class ApplicationDetailsInjector {

  public static void injectViewModelFactory(
      ApplicationDetailsFragment applicationDetailsFragment, ViewModelFactory viewModelFactory) {
    applicationDetailsFragment.viewModelFactory = viewModelFactory;
  }

  public static void injectPresenter(
      ApplicationDetailsFragment applicationDetailsFragment, EventSink presenter) {
    applicationDetailsFragment.eventSink = presenter;
  }

  public static void setTag(ApplicationDetailsFragment applicationDetailsFragment, String tag) {
    applicationDetailsFragment.tag = tag;
  }
}
