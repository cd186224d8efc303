package app.theme2;

/**
 * Declares no members; all behaviour comes from CaltaLinFragmentArgs.
 */
public final class ThemeAttributes extends CaltaLinFragmentArgs {}
