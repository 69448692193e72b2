/*
 * Holds two marker styles for a widget state and ties each one to a style setting from the theme
 * registry that Platform supplies. A subclass calls bindStyles once, with both styles; until then
 * the style getters return null. The binding factories need the object to be attached, and clone
 * hands the copying to the same registry.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.DataObject;
import unnamed.StyleOwner;

public abstract class AbstractStyledWidget extends TimelineState implements StyleOwner {

    protected MarkerStyle primaryStyle;
    protected MarkerStyle secondaryStyle;

    protected AbstractStyledWidget() {
    }

    /**
     * Binds the primary style to the cue marker style and the secondary style to the selected cue
     * marker style, each with this object as owner. The asserts reject a null style only when
     * assertions are enabled.
     */
    protected final void bindStyles(MarkerStyle primaryStyle, MarkerStyle secondaryStyle) {
        assert primaryStyle != null;
        this.primaryStyle = primaryStyle;
        this.primaryStyle.bind(this.getThemeRegistry().getCueMarkerStyle(), this);
        assert secondaryStyle != null;
        this.secondaryStyle = secondaryStyle;
        this.secondaryStyle.bind(this.getThemeRegistry().getSelectedCueMarkerStyle(), this);
    }

    @Override
    public CueMarkerState clone() {
        return (CueMarkerState) Platform.getThemeRegistry().createCopy((DataObject) (CueMarkerState) this);
    }

    @Override
    public ArrangerCueMarkerTimelineStyle getThemeRegistry() {
        return Platform.getThemeRegistry();
    }

    public MarkerStyle getPrimaryStyle() {
        return this.primaryStyle;
    }

    public BindingParameter createPrimaryBinding() {
        assert this.isAttached();
        return new BindingParameter(this, this.getThemeRegistry().getCueMarkerStyle());
    }

    public MarkerStyle getSecondaryStyle() {
        return this.secondaryStyle;
    }

    public BindingParameter createSecondaryBinding() {
        assert this.isAttached();
        return new BindingParameter(this, this.getThemeRegistry().getSelectedCueMarkerStyle());
    }
}
