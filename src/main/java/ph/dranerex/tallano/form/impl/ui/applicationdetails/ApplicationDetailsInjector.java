/*
 * Static setters that place an eKYC result contract, an event sink and a base URL string into an
 * ApplicationDetailsFragment's fields, one field per method.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails;

import ekyc.result.EkycResultContract;

import events.EventSink;

/**
 * These setters assign ApplicationDetailsFragment fields directly, with no null or duplicate
 * checks. injectPresenter writes to analytics.
 */
public final class ApplicationDetailsInjector {

  public static void injectEkycResultContract(
      ApplicationDetailsFragment applicationDetailsFragment, EkycResultContract ekycResultContract) {
    applicationDetailsFragment.ekycResultContract = ekycResultContract;
  }

  public static void injectPresenter(
      ApplicationDetailsFragment applicationDetailsFragment, EventSink presenter) {
    applicationDetailsFragment.analytics = presenter;
  }

  /**
   * The URL string is stored exactly as passed; no validation, trimming or trailing-slash handling
   * happens here.
   */
  public static void injectTallanoBaseUrl(ApplicationDetailsFragment applicationDetailsFragment, String tallanoBaseUrl) {
    applicationDetailsFragment.tallanoBaseUrl = tallanoBaseUrl;
  }
}
