/*
 * Declares the theme_context style group. An instance initializer names its two properties and
 * nine shared references, and the accessor methods at the end look those members up by the same
 * names. createContext makes each state of the group a BackgroundColorState, and getView hands out
 * a copy of such a state. Of the three initialization passes, only initializeSettings does work
 * here: it registers four settings, while the value pass and the final pass are empty.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleValue;

import unnamed.ParentRef;
import unnamed.Property;
import unnamed.ReferenceStrength;

/**
 * A style group of the theme, and the context of its connections, with the members a connection's
 * ends and values are recorded under. The theme initializes it in three passes: settings, values,
 * then the end of initialization.
 */
public class Context extends unnamed.Context {
    {
        // Java runs this block after the super call in Context() returns, so the members are
        // declared once the base has its name and before any accessor can be called.
        properties("index", "ratio");
        references(ReferenceStrength.SHARED, "cursor", "head", "input", "left", "output", "parent", "right", "source",
                "tail");
    }

    public Context() {
        super("theme_context", 0);
    }

    /** Declares the settings that name this group as the type they belong to. */
    public void initializeSettings() {
        register(new ActionFrameColorProperty());
        register(new BackgroundColor());
        register(new InactiveBackgroundColorStyle());
        register(new InvokeActionStyle());
    }

    public void initializeValues() {}

    public void finishInitialization() {}

    /** The list item states of the group are background colour states. */
    @Override
    protected ChangeContext createContext() {
        return new BackgroundColorState();
    }

    /** A copy of the given background colour state, as the list items show it. */
    public StyleValue getView(StyleValue state) {
        return copyObject(state);
    }

    /**
     * Each accessor looks its member up by the literal name declared in the initializer above, so
     * renaming one side without the other breaks that accessor.
     */
    public Property indexProperty() { return member("index"); }
    public Property ratioProperty() { return member("ratio"); }
    public ParentRef cursorProperty() { return member("cursor"); }
    public ParentRef headProperty() { return member("head"); }
    public ParentRef inputProperty() { return member("input"); }
    public ParentRef leftProperty() { return member("left"); }
    public ParentRef outputProperty() { return member("output"); }
    public ParentRef parentProperty() { return member("parent"); }
    public ParentRef rightProperty() { return member("right"); }
    public ParentRef sourceProperty() { return member("source"); }
    public ParentRef tailProperty() { return member("tail"); }
}
