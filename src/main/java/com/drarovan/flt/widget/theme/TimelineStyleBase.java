/*
 * Sets up a style in two calls: initializeSettings links the parent style and then declares the
 * settings, and finishInitialization runs postInit. Each setting passed to addSetting goes both
 * into a local list and into the group's fields; the list is read back as an unmodifiable view.
 * Each new context, colour state or timeline state comes from createTimelineState, so overriding
 * that one method changes all three.
 */
package com.drarovan.flt.widget.theme;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.StyleValue;

import unnamed.HostContext;
import unnamed.StyleSetting;

/**
 * The section style group of the platform theme: the object type of the timeline states. A sub
 * style names its parent style (it takes no settings from it); its settings are declared in the
 * theme's first pass and it is finished in the last.
 */
public class TimelineStyleBase extends HostContext {
    private TimelineStyleBase parentStyle;
    private final List<StyleSetting> settings = new ArrayList<>();

    public TimelineStyleBase() {
        this("section_style", 0);
    }

    protected TimelineStyleBase(String name, int id) {
        super(name, id);
    }

    @Override
    public void initializeSettings() {
        // Sets the parent before the settings are declared, so a subclass's initSettings can
        // already read getParentStyle.
        initParentStyle();
        initSettings();
    }

    @Override
    public void finishInitialization() {
        postInit();
    }

    /**
     * Does nothing here, which leaves the parent null unless a subclass or setParentStyle sets
     * one.
     */
    public void initParentStyle() {
    }

    public void setParentStyle(TimelineStyleBase parentStyle) {
        this.parentStyle = parentStyle;
    }

    public TimelineStyleBase getParentStyle() {
        return parentStyle;
    }

    /** Declares the style's own settings (none here); a sub style calls this before declaring its own. */
    public void initSettings() {
    }

    public void addSetting(StyleSetting setting) {
        settings.add(setting);
        addField(setting);
    }

    public List<StyleSetting> getSettings() {
        // A read-only view: it shows settings added later, but callers cannot change it.
        return Collections.unmodifiableList(settings);
    }

    protected TimelineState createTimelineState() {
        return new TimelineState();
    }

    protected ColorState createColorState() {
        return createTimelineState();
    }

    @Override
    protected ChangeContext createContext() {
        return createTimelineState();
    }

    /** A copy of the given state of this style. */
    public DataObject createCopy(DataObject state) {
        return (DataObject) copyObject((StyleValue) state);
    }
}
