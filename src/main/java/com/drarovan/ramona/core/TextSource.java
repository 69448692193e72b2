/*
 * Starts a widget property holding the given text, with null as the second argument to
 * unnamed.Widget.Property.
 */
package com.drarovan.ramona.core;

/** A text value that widgets show and follow: setting it tells its listeners. */
public class TextSource extends unnamed.Widget.Property<String> {
    public TextSource(String text) {
        super(text, null);
    }
}
