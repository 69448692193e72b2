/*
 * Extends the program's module context with named style members and gives each new instance a
 * SynthModule state. The members are added in the instance initializer, which runs after the super
 * constructor and before any getter can be called. The getters then look the members up by name.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleValue;

import unnamed.ParentRef;
import unnamed.ReferenceStrength;

/**
 * The theme's synthesizer modules name their context here; it is the program's one, with the
 * members a module's styles are recorded under: the body, footer, text and toolbar styles belong to
 * the module, the others are shared.
 */
public class ModuleContext extends unnamed.ModuleContext {
    {
        // These members belong to the module, so they are strong references.
        references(ReferenceStrength.STRONG, "body_style", "footer_style", "text_style", "toolbar_style");
        // Shared references. Each name here must match the string a getter passes to member.
        references(ReferenceStrength.SHARED, "border_style", "button_style", "decay_style", "field_style", "icon_style",
                "label_style", "menu_style", "scrollbar_style", "title_style");
    }

    @Override
    protected ChangeContext createContext() {
        return new SynthModule();
    }

    /** A copy of the given module state. */
    public StyleValue copy(StyleValue module) {
        // Delegates to copyObject and returns its result unchanged.
        return copyObject(module);
    }

    /**
     * Each getter looks up its member on every call rather than caching it.
     */
    public ParentRef getBodyStyle() { return member("body_style"); }
    public ParentRef getFooterStyle() { return member("footer_style"); }
    public ParentRef getTextStyle() { return member("text_style"); }
    public ParentRef getToolbarStyle() { return member("toolbar_style"); }
    public ParentRef getBorderStyle() { return member("border_style"); }
    public ParentRef getButtonStyle() { return member("button_style"); }
    public ParentRef getDecayStyle() { return member("decay_style"); }
    public ParentRef getFieldStyle() { return member("field_style"); }
    public ParentRef getIconStyle() { return member("icon_style"); }
    public ParentRef getLabelStyle() { return member("label_style"); }
    public ParentRef getMenuStyle() { return member("menu_style"); }
    public ParentRef getScrollbarStyle() { return member("scrollbar_style"); }
    public ParentRef getTitleStyle() { return member("title_style"); }
}
