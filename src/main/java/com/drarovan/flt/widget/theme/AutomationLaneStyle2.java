/*
 * Groups seventeen child style settings for the automation lane under one node context and hands
 * out each of them through a getter. build() runs the base build first. It then walks the children
 * in a fixed order, and for each one it calls its protected factory, registers the result and
 * calls its onLoad. Every child field is assigned only there, so each getter returns null until
 * build() has run. createContext() hands the framework a fresh AutomationColorState from
 * createState(), the state type that the child settings cast their context to.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChangeContext;
import unnamed.ContextRegistry;
import unnamed.NodeContextBase;

/**
 * Style implementation that holds all automation lane style elements in the node context.
 */
public class AutomationLaneStyle2 extends NodeContextBase {
    /**
     * Child style slots, all private and written only by build(). Getter names do not always
     * follow the field they return: getEnvelopeStyle returns headerStyle, getTooltipStyle returns
     * scrollStyle, and getScrollStyle returns tooltipStyle, so look at the return statement before
     * using one.
     */
    private AutomationHeaderStyle headerStyle;
    private AutomationChooserStyle trackStyle;
    private AutomationClipStyle clipStyle;
    private AutomationNoteStyle noteStyle;
    private AutomationRuleStyle ruleStyle;
    private ShowFavoritesOnlyStyle gridStyle;
    private FavoriteStyle scrollStyle;
    private AutomationScrollbarStyle scrollbarStyle;
    private AutomationRulerStyle rulerStyle;
    private AutomationEnvelopeStyle envelopeStyle;
    private AutomationPointStyle pointStyle;
    private AutomationCurveStyle curveStyle;
    private EmptyAutomationSelectorStyle emptySelectorStyle;
    private AutomationLabelStyle labelStyle;
    private ClipAutomationColorStyle valueStyle;
    private AutomationTooltipStyle tooltipStyle;
    private MultiplyModulationColorStyle selectionStyle;

    /**
     * Package-private, so only code in this package can create the lane style; passes the name
     * "automation_lane_style" and 0 to the base node context.
     */
    AutomationLaneStyle2() {
        super("automation_lane_style", 0);
    }

    /** The shared state that stands for the given one: the state itself. */
    public com.drarovan.ramona.core.StyleValue lookup(com.drarovan.ramona.core.StyleValue state) {
        // Hands back the argument unchanged, so a null argument gives null and no lookup table is
        // consulted.
        return state;
    }

    /**
     * Factory hook for the per-node state object; a subclass can override it to supply a subclass
     * of AutomationColorState, which createContext() then returns to the framework.
     */
    protected AutomationColorState createState() {
        return new AutomationColorState();
    }

    @Override
    public void registerType() {
        // Registers this node context under the automation lane type taken from ContextRegistry.
        register(ContextRegistry.getAutomationLaneType());
    }

    @Override
    public boolean isEditable() {
        // Reports the lane style as not editable.
        return false;
    }

    /**
     * Returns the header style slot despite the method name; null before build().
     */
    public final AutomationHeaderStyle getEnvelopeStyle() {
        return headerStyle;
    }

    /**
     * Returns the track (chooser) style slot.
     */
    public final AutomationChooserStyle getPointStyle() {
        return trackStyle;
    }

    /**
     * Returns the clip style slot.
     */
    public final AutomationClipStyle getCurveStyle() {
        return clipStyle;
    }

    /**
     * Returns the note style slot.
     */
    public final AutomationNoteStyle getEmptySelectorStyle() {
        return noteStyle;
    }

    /**
     * Returns the rule style slot.
     */
    public final AutomationRuleStyle getLabelStyle() {
        return ruleStyle;
    }

    public final ShowFavoritesOnlyStyle getGridStyle() {
        return gridStyle;
    }

    /**
     * Returns the FavoriteStyle kept in scrollStyle.
     */
    public final FavoriteStyle getTooltipStyle() {
        return scrollStyle;
    }

    public final AutomationScrollbarStyle getScrollbarStyle() {
        return scrollbarStyle;
    }

    public final AutomationRulerStyle getRulerStyle() {
        return rulerStyle;
    }

    public final AutomationEnvelopeStyle getEnvelopeLaneStyle() {
        return envelopeStyle;
    }

    public final AutomationPointStyle getPointLaneStyle() {
        return pointStyle;
    }

    public final AutomationCurveStyle getCurveLaneStyle() {
        return curveStyle;
    }

    public final EmptyAutomationSelectorStyle getEmptySelectorLaneStyle() {
        return emptySelectorStyle;
    }

    public final AutomationLabelStyle getLabelLaneStyle() {
        return labelStyle;
    }

    public final ClipAutomationColorStyle getValueStyle() {
        return valueStyle;
    }

    /**
     * Returns the tooltip style slot despite the method name.
     */
    public final AutomationTooltipStyle getScrollStyle() {
        return tooltipStyle;
    }

    public final MultiplyModulationColorStyle getSelectionStyle() {
        return selectionStyle;
    }

    @Override
    protected ChangeContext createContext() {
        // Delegates to createState(), so overriding createState() alone is enough to change the
        // context object the framework receives.
        return createState();
    }

    /**
     * Each create* method below is a protected factory that build() calls exactly once; overriding
     * one changes which object is stored, registered and loaded for that slot.
     */
    protected AutomationHeaderStyle createHeaderStyle() {
        return new AutomationHeaderStyle();
    }

    protected AutomationChooserStyle createTrackStyle() {
        return new AutomationChooserStyle();
    }

    protected AutomationClipStyle createClipStyle() {
        return new AutomationClipStyle();
    }

    protected AutomationNoteStyle createNoteStyle() {
        return new AutomationNoteStyle();
    }

    protected AutomationRuleStyle createRuleStyle() {
        return new AutomationRuleStyle();
    }

    protected ShowFavoritesOnlyStyle createGridStyle() {
        return new ShowFavoritesOnlyStyle();
    }

    protected FavoriteStyle createScrollStyle() {
        return new FavoriteStyle();
    }

    protected AutomationScrollbarStyle createScrollbarStyle() {
        return new AutomationScrollbarStyle();
    }

    protected AutomationRulerStyle createRulerStyle() {
        return new AutomationRulerStyle();
    }

    protected AutomationEnvelopeStyle createEnvelopeStyle() {
        return new AutomationEnvelopeStyle();
    }

    protected AutomationPointStyle createPointStyle() {
        return new AutomationPointStyle();
    }

    protected AutomationCurveStyle createCurveStyle() {
        return new AutomationCurveStyle();
    }

    protected EmptyAutomationSelectorStyle createEmptySelectorStyle() {
        return new EmptyAutomationSelectorStyle();
    }

    protected AutomationLabelStyle createLabelStyle() {
        return new AutomationLabelStyle();
    }

    protected ClipAutomationColorStyle createValueStyle() {
        return new ClipAutomationColorStyle();
    }

    protected AutomationTooltipStyle createTooltipStyle() {
        return new AutomationTooltipStyle();
    }

    protected MultiplyModulationColorStyle createSelectionStyle() {
        return new MultiplyModulationColorStyle();
    }

    // Creates, registers and loads each child style in turn.
    @Override
    public void build() {
        // Base setup runs before any child is created or registered.
        super.build();
        // Per child: the field is assigned first, then the object is registered with this context,
        // and only then is its onLoad() called. The line order below fixes the order in which
        // children are registered.
        headerStyle = createHeaderStyle(); register(headerStyle); headerStyle.onLoad();
        trackStyle = createTrackStyle(); register(trackStyle); trackStyle.onLoad();
        clipStyle = createClipStyle(); register(clipStyle); clipStyle.onLoad();
        noteStyle = createNoteStyle(); register(noteStyle); noteStyle.onLoad();
        ruleStyle = createRuleStyle(); register(ruleStyle); ruleStyle.onLoad();
        gridStyle = createGridStyle(); register(gridStyle); gridStyle.onLoad();
        scrollStyle = createScrollStyle(); register(scrollStyle); scrollStyle.onLoad();
        scrollbarStyle = createScrollbarStyle(); register(scrollbarStyle); scrollbarStyle.onLoad();
        rulerStyle = createRulerStyle(); register(rulerStyle); rulerStyle.onLoad();
        envelopeStyle = createEnvelopeStyle(); register(envelopeStyle); envelopeStyle.onLoad();
        pointStyle = createPointStyle(); register(pointStyle); pointStyle.onLoad();
        curveStyle = createCurveStyle(); register(curveStyle); curveStyle.onLoad();
        emptySelectorStyle = createEmptySelectorStyle(); register(emptySelectorStyle); emptySelectorStyle.onLoad();
        labelStyle = createLabelStyle(); register(labelStyle); labelStyle.onLoad();
        valueStyle = createValueStyle(); register(valueStyle); valueStyle.onLoad();
        tooltipStyle = createTooltipStyle(); register(tooltipStyle); tooltipStyle.onLoad();
        selectionStyle = createSelectionStyle(); register(selectionStyle); selectionStyle.onLoad();
    }

    @Override
    public void dispose() {
        // Only delegates to the base; this class does not clear or release the child fields
        // itself.
        super.dispose();
    }
}
