package app.res.common;

/**
 * Strings shared by several screens.
 */
public final class CommonStringRefs {
	public static final int apply = ph.dranerex.tallano.R.string.apply;
}
