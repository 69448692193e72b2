package com.drarovan.flt.widget.theme;

import unnamed.Font;

/** A title style: the font of titles. */
public class TitleStyle {
    private Font font;

    public Font getFont() {
        return font;
    }

    public void setFont(Font font) {
        this.font = font;
    }

    public void init() {
        font = new Font("Sans", 13, true);
    }
}
