/*
 * Holds all fourteen arguments of an AddressScreenKt.AddressScreen call in final fields. Whenever
 * trwD runs, it forwards them together with the composer and Integer given at that time.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.address;

import Ea.tgVI;

import G.tBUA;

import S.uACK;

import androidx.compose.ui.XyVZ;

import app.callbacks.SJaP;
import app.callbacks.avBL;

public final class AddressScreenInvoker implements avBL {

  public final SJaP addressState;
  public final SJaP addressActions;
  public final app.callbacks.AiMN onSave;
  public final app.callbacks.AiMN onSelect;
  public final app.callbacks.AiMN onDismiss;
  public final app.callbacks.AiMN onRetry;
  public final app.callbacks.AiMN onClose;
  public final app.callbacks.AiMN onEdit;
  public final tBUA theme;
  public final tgVI modifier;
  public final XyVZ navigator;
  /**
   * defaults, flags and style pass through unchanged as ints; this class never reads or alters
   * them.
   */
  public final int defaults;
  public final int flags;
  public final int style;

  /**
   * Assigns each argument to the same-named field with no checks, so nulls are stored as given.
   */
  public AddressScreenInvoker(
      final SJaP addressState,
      final SJaP addressActions,
      final app.callbacks.AiMN onSave, final app.callbacks.AiMN onSelect,
      final app.callbacks.AiMN onDismiss, final app.callbacks.AiMN onRetry,
      final app.callbacks.AiMN onClose, final app.callbacks.AiMN onEdit,
      final tBUA theme,
      final tgVI modifier,
      final XyVZ navigator,
      final int defaults, final int flags, final int style) {
    this.addressState = addressState;
    this.addressActions = addressActions;
    this.onSave = onSave;
    this.onSelect = onSelect;
    this.onDismiss = onDismiss;
    this.onRetry = onRetry;
    this.onClose = onClose;
    this.onEdit = onEdit;
    this.theme = theme;
    this.modifier = modifier;
    this.navigator = navigator;
    this.defaults = defaults;
    this.flags = flags;
    this.style = style;
  }

  @Override
  public final Object trwD(final Object composer, final Object integer) {
    // Both Object parameters are cast without checks: a composer that is not a uACK, or an integer
    // that is not an Integer, throws ClassCastException before AddressScreen is called.
    return AddressScreenKt.AddressScreen(
        addressState,
        addressActions,
        onSave,
        onSelect,
        onDismiss,
        onRetry,
        onClose,
        onEdit,
        theme,
        modifier,
        navigator,
        defaults,
        flags,
        style,
        (uACK) composer,
        (Integer) integer);
  }
}
