/*
 * Builds ripple colors and drawables for views. createColorStateList looks up a caller's ripple
 * colors through getColorForStates, which doubles each alpha, and packs them into a state list.
 * sanitizeColorStateList swaps null for transparent and only logs on API 22 to 27. createRipple
 * builds an oval-masked RippleDrawable tinted from the theme. All members are static and share
 * only the constant state arrays.
 */
package app.ui.ripple;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;

import app.res.StringIds;

import com.google.android.material.color.MaterialColors;

public class RippleUtils {

  static final String TAG = RippleUtils.class.getSimpleName();

  /**
   * Fixed at true, so createColorStateList builds the three-entry list and getColorForStates
   * doubles every alpha it looks up.
   */
  public static final boolean ENABLED = true;

  /**
   * Each array is one state set, and a set matches a view only when the view holds every state in
   * it.
   */
  private static final int[] STATE_PRESSED = {
          android.R.attr.state_pressed
  };
  private static final int[] STATE_HOVERED_FOCUSED =
          {android.R.attr.state_hovered, android.R.attr.state_focused};
  private static final int[] STATE_FOCUSED = {android.R.attr.state_focused};
  private static final int[] STATE_HOVERED = {android.R.attr.state_hovered};
  private static final int[] STATE_SELECTED_PRESSED =
          {android.R.attr.state_selected, android.R.attr.state_pressed};
  private static final int[] STATE_SELECTED_HOVERED_FOCUSED =
          new int[]{android.R.attr.state_selected, android.R.attr.state_hovered, android.R.attr.state_focused};
  private static final int[] STATE_SELECTED_FOCUSED =
          {android.R.attr.state_selected, android.R.attr.state_focused};
  private static final int[] STATE_SELECTED_HOVERED =
          {android.R.attr.state_selected, android.R.attr.state_hovered};
  private static final int[] STATE_SELECTED = {android.R.attr.state_selected};
  private static final int[] STATE_ENABLED_PRESSED =
          {android.R.attr.state_enabled, android.R.attr.state_pressed};

  private RippleUtils() {}

  /**
   * Creates a ripple drawable whose mask is an oval inset by {@code radius} on every side.
   */
  public static Drawable createRipple(
          @NonNull Context context,
          int radius) {
    return InsetRippleHelper.createInsetRipple(context, radius);
  }

  /**
   * Return a {@link ColorStateList} containing {@code color} with different alphas when used with
   * different states.
   *
   * @see #sanitizeColorStateList(ColorStateList)
   */
  public static ColorStateList createColorStateList(@Nullable ColorStateList rippleColor) {
    // A null rippleColor yields 0, fully transparent, for all three colors.
    if (ENABLED){
      int selected_pressed = getColorForStates(rippleColor, STATE_SELECTED_PRESSED);
      int pressed = getColorForStates(rippleColor, STATE_PRESSED);
      int focused = getColorForStates(rippleColor, STATE_FOCUSED);

    // The first matching entry wins. A selected view gets selected_pressed whether or not it is
    // pressed. An unselected focused view gets focused. Any other state, pressed alone included,
    // falls through to StateSet.NOTHING and gets pressed.
    return new ColorStateList(
            new int[][] {
                    STATE_SELECTED, STATE_FOCUSED, StateSet.NOTHING
            },
            new int[] {selected_pressed, focused, pressed});
    } else {
      int selected_pressed = getColorForStates(rippleColor, STATE_SELECTED_PRESSED);
      int selected_hovered_focused = getColorForStates(rippleColor, STATE_SELECTED_HOVERED_FOCUSED);
      int selected_focused = getColorForStates(rippleColor, STATE_SELECTED_FOCUSED);
      int selected_hovered = getColorForStates(rippleColor, STATE_SELECTED_HOVERED);
      int selected = 0;
      int pressed = getColorForStates(rippleColor, STATE_PRESSED);
      int hovered_focused = getColorForStates(rippleColor, STATE_HOVERED_FOCUSED);
      int focused = getColorForStates(rippleColor, STATE_FOCUSED);
      int hovered = getColorForStates(rippleColor, STATE_HOVERED);
      int defaultColor = 0;

      // Ordering:
      // 1. Pressed states will always be in front of hovered and focused
      // 2. State selected before state unselected
      return new ColorStateList(
              new int[][]{
                      STATE_SELECTED_PRESSED,
                      STATE_SELECTED_HOVERED_FOCUSED,
                      STATE_SELECTED_FOCUSED,
                      STATE_SELECTED_HOVERED,
                      STATE_SELECTED,
                      STATE_PRESSED,
                      STATE_HOVERED_FOCUSED,
                      STATE_FOCUSED,
                      STATE_HOVERED,
                      StateSet.NOTHING
              },
              new int[]{
                      selected_pressed,
                      selected_hovered_focused,
                      selected_focused,
                      selected_hovered,
                      selected,
                      pressed,
                      hovered_focused,
                      focused,
                      hovered,
                      defaultColor
              });
    }
  }

  /**
   * The local named alpha holds a full ARGB color: the color for the states, or the list's default
   * when none matches, or 0 for a null list.
   */
  private static int getColorForStates(ColorStateList color, int[] states) {
    int alpha = 0;
    if (color != null){
      alpha = color.getColorForState(states, color.getDefaultColor());
    }

    if (ENABLED){
      return withDoubledAlpha(alpha);
    }
    return alpha;
  }

  /**
   * Returns the given ripple color, or a transparent one if it is null. Logs a warning when the
   * default color is transparent but the enabled and pressed color is not.
   */
  public static ColorStateList sanitizeColorStateList(@Nullable ColorStateList rippleColor) {
    if (rippleColor == null) {
      return ColorStateList.valueOf(Color.TRANSPARENT);
    }
    // This only logs. The list is returned unchanged in every case.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1
            && Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1
            && Color.alpha(rippleColor.getDefaultColor()) == 0
            && Color.alpha(rippleColor.getColorForState(STATE_ENABLED_PRESSED, Color.TRANSPARENT))
            != 0) {
      Log.w(
              TAG,
              "Use a non-transparent color for the default color as it will be used to finish"
                      + " ripple animations.");
    }
    return rippleColor;
  }

  private static int withDoubledAlpha(int color) {
    // Only the alpha byte changes, capped at 255. Alpha 64 becomes 128, while 200 would give 400
    // and is clamped to 255. RGB stays as is.
    int alpha = Math.min(Color.alpha(color) * 2, 255);
    return ColorUtils.setAlphaComponent(color, alpha);
  }

  /** Returns true if the provided state list has at least one enabled and interactive state. */
  public static boolean isInteractive(int[] stateList) {
    // Order in the array does not matter, and an empty array returns false. For example,
    // {state_enabled, state_pressed} gives true, while {state_pressed} alone gives false.
    boolean hasEnabledState = false;
    boolean hasInteractiveState = false;
    for (int state : stateList) {
      if (state == android.R.attr.state_enabled) {
        hasEnabledState = true;
      } else if (state == android.R.attr.state_focused
              || state == android.R.attr.state_pressed
              || state == android.R.attr.state_hovered) {
        hasInteractiveState = true;
      }
    }
    return hasEnabledState && hasInteractiveState;
  }

  /** Builds a RippleDrawable whose mask is an inset oval. */
  private static class InsetRippleHelper {
    private static Drawable createInsetRipple(@NonNull Context context, int inset) {
      // RippleDrawable uses only the mask's alpha, so an opaque oval limits the ripple to that
      // oval.
      GradientDrawable insetMask = new GradientDrawable();
      insetMask.setColor(Color.WHITE);
      insetMask.setShape(GradientDrawable.OVAL);
      // Insets are in pixels and equal on all sides. With 10 on a 100 by 60 bounds, the oval spans
      // 80 by 40.
      InsetDrawable mask =
              new InsetDrawable(
                      insetMask,
                      inset,
                      inset,
                      inset,
                      inset);
      // The color comes from the theme's colorControlHighlight, with transparent as the fallback.
      // Content is null, so only the ripple draws.
      return new RippleDrawable(
              MaterialColors.getColorStateList(
                      context, android.R.attr.colorControlHighlight, ColorStateList.valueOf(Color.TRANSPARENT)),
              null,
              mask);
    }
  }
}
