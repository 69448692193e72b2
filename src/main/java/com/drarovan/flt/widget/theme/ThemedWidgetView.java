/*
 * Extends the widget theme with one PackageManagerTheme, created with the view and returned by its
 * getter every time.
 */
package com.drarovan.flt.widget.theme;

/** A widget theme as the program's views see it, with the parts of the theme that single views use. */
public class ThemedWidgetView extends WidgetTheme {
    private final PackageManagerTheme packageManagerTheme = new PackageManagerTheme();

    public PackageManagerTheme getPackageManagerTheme() {
        return packageManagerTheme;
    }
}
