/*
 * Two display modes: icons with text, or icons alone.
 */
package unnamed;

/** What a button or chooser shows. */
public enum DisplayMode {
    ICONS_AND_TEXT, ICONS_ONLY
}
