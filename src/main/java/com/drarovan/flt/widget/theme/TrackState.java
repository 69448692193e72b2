/*
 * Keeps a track's value and five paints keyed by the arranger panel's styles. readValue and
 * applyValue compare a feature by identity with each style the context returns and route it to the
 * matching paint. Any other feature goes to ThemeBinding. Each of the three slot factories hands
 * out a new OutputChooserState.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;

import unnamed.Device3;
import unnamed.Parameter2;

/**
 * The style state of a track: its value, the range the track's slider covers, and the paints of
 * the arranger panel's styles it binds.
 */
public class TrackState extends ThemeBinding {
    public OutputChooserState trackValue;

    public OutputChooserState getTrackValue() {
        return trackValue;
    }

    public BindingParameter getRange() {
        return new BindingParameter(this, "range");
    }

    @Override
    protected OutputChooserState createColorSlot() {
        return new OutputChooserState();
    }

    @Override
    protected OutputChooserState createFillSlot() {
        return new OutputChooserState();
    }

    @Override
    protected OutputChooserState createBorderSlot() {
        return new OutputChooserState();
    }

    /** The paint a style of the context keys, for undo and redo. */
    @Override
    protected Object readValue(Object feature) {
        ArrangerPanelStyle c = getContext();
        // For example, when feature is the context's ruler style, the second test matches and
        // primaryPaint is returned; the first test that matches wins.
        if (feature == c.getScrollbarStyle()) return activeColor;
        if (feature == c.getRulerStyle()) return primaryPaint;
        if (feature == c.getToolbarStyle()) return secondaryPaint;
        if (feature == c.getFooterStyle()) return tertiaryPaint;
        if (feature == c.getStatusBarStyle()) return outlinePaint;
        return super.readValue(feature);
    }

    @Override
    protected void applyValue(Object feature, Object value) {
        ArrangerPanelStyle c = getContext();
        // The value is cast to the type its paint takes, Parameter2 for the scrollbar style and
        // Device3 for the rest; a value of any other type throws ClassCastException.
        if (feature == c.getScrollbarStyle()) applyActiveColor((Parameter2) value);
        else if (feature == c.getRulerStyle()) applyPrimaryPaint((Device3) value);
        else if (feature == c.getToolbarStyle()) applySecondaryPaint((Device3) value);
        else if (feature == c.getFooterStyle()) applyTertiaryPaint((Device3) value);
        else if (feature == c.getStatusBarStyle()) applyOutlinePaint((Device3) value);
        else super.applyValue(feature, value);
    }
}
