/*
 * Holds a window's panel state in memory: a current layout that starts as the panel set's default
 * and notifies plain Runnable listeners, plus switches and text values per id that are made on
 * first request. Each setting is cached, so repeated calls with one id share one object.
 */
package com.drarovan.flt.document_view_settings;

import java.util.HashMap;
import java.util.Map;

import unnamed.PanelLayout;
import unnamed.PanelSet;
import unnamed.StringSetting;
import unnamed.BooleanSetting;
import unnamed.ChangeListener;
import unnamed.Widget;

/**
 * The settings of one panel set in a window: the layout it shows, the selected sub-panel of each
 * sub-panel set (by the set's id) and whether panels are held open.
 */
public class PanelSetSettings {
    private final PanelSet panelSet;
    private PanelLayout layout;
    private final Map<String, StringSetting> strings = new HashMap<>();
    private boolean hold;

    public PanelSetSettings(PanelSet panelSet) {
        this.panelSet = panelSet;
        this.layout = panelSet.getDefaultLayout();
    }

    public PanelLayout getLayout() {
        return layout;
    }

    public void setLayout(PanelLayout layout) {
        this.layout = layout;
        // Listeners run on every call, even when the same layout is set again, in the order they
        // were added.
        layoutListeners.forEach(Runnable::run);
    }

    /**
     * Field initializers run before the constructor body, so this list already exists even though
     * it is declared below the constructor.
     */
    private final java.util.List<Runnable> layoutListeners = new java.util.ArrayList<>();

    /** Told when another layout is set. */
    public void addLayoutListener(Runnable listener) {
        layoutListeners.add(listener);
    }

    private final Map<String, BooleanSetting> enabled = new HashMap<>();

    /** Whether the panel of the id is shown; a panel is shown until it is switched off. */
    public BooleanSetting getEnabledSetting(String id) {
        // The first call for an id creates the setting, and later calls return that same object;
        // its value starts as true.
        return enabled.computeIfAbsent(id, k -> new BooleanSetting() {
            private final Widget.Property<Boolean> value = new Widget.Property<>(true, null);

            public boolean getValue() {
                return value.get();
            }

            public void setValue(boolean v) {
                value.set(v);
            }

            public void addValueListener(ChangeListener listener) {
                value.addListener(listener);
            }

            public void removeValueListener(ChangeListener listener) {
                value.removeListener(listener);
            }

            // Always reports enabled, ignores setEnabled and has no target context, so only the
            // value itself ever changes.
            public boolean isEnabled() {
                return true;
            }

            public void setEnabled(boolean e) {
            }

            public com.drarovan.ramona.core.ChangeContext getTargetContext() {
                return null;
            }
        });
    }

    public StringSetting getStringSetting(String id) {
        // A new id starts with an empty string value.
        return strings.computeIfAbsent(id, k -> new StringSetting(""));
    }

    public void setHoldMode() {
        hold = true;
    }

    public void toggleHold() {
        // Flips the flag, so two calls restore it, whereas setHoldMode always turns it on.
        hold = !hold;
    }
}
