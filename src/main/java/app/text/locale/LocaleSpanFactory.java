/*
 * Wraps the LocaleSpan(LocaleList) constructor, available from API level 24, returning a new span
 * on each call.
 */
package app.text.locale;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

public final class LocaleSpanFactory {

	public static LocaleSpan createLocaleSpan(final LocaleList localeList) {

		return new LocaleSpan(localeList);
	}
}
