package com.drarovan.flt.widget.theme;

/**
 * A style group of the theme, and the context of its connections. The theme initializes it in
 * three passes: settings, values, then the end of initialization.
 */
public class Context extends unnamed.Context {
    public Context() {
        super("theme_context", 0);
    }

    public void initializeSettings() {}

    public void initializeValues() {}

    public void finishInitialization() {}
}
