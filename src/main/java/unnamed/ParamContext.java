/*
 * A type descriptor named param_context. Its instance initializer runs after the super constructor
 * and registers nine properties and three shared references. The accessors fetch these back
 * through member by the same strings, and lookup hands back its argument unchanged.
 */
package unnamed;

import com.drarovan.ramona.core.StyleValue;

/**
 * The context of a parameter's value and its default, with the members a curve segment's values
 * and points are recorded under.
 */
public class ParamContext extends HostContext2 {
    {
        properties("curve", "enabled", "end_cap", "locked", "max_value", "min_value", "name", "selected", "visible");
        // The three point references use SHARED strength. Their accessors return ParentRef and the
        // others return Property, so the kind registered and the accessor's return type must
        // agree.
        references(ReferenceStrength.SHARED, "control_point", "end_point", "start_point");
    }

    public ParamContext() {
        super("param_context", 0);
    }

    /** The object as this context holds it: the object itself. */
    public StyleValue lookup(StyleValue object) {
        return object;
    }

    public Property curveProperty() { return member("curve"); }
    public Property enabledProperty() { return member("enabled"); }
    public Property endCapProperty() { return member("end_cap"); }
    public Property lockedProperty() { return member("locked"); }
    public Property maxValueProperty() { return member("max_value"); }
    public Property minValueProperty() { return member("min_value"); }
    public Property nameProperty() { return member("name"); }
    public Property selectedProperty() { return member("selected"); }
    public Property visibleProperty() { return member("visible"); }
    public ParentRef controlPointProperty() { return member("control_point"); }
    public ParentRef endPointProperty() { return member("end_point"); }
    public ParentRef startPointProperty() { return member("start_point"); }
}
