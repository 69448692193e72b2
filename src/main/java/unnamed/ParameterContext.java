/*
 * A type descriptor for parameter objects. Its instance initializer registers the property names
 * and the reference names with their strengths, and each accessor fetches one of them back through
 * member by the same string. Subclasses pass their own name and id through the protected
 * constructor and still run this initializer, so they inherit every member registered here.
 * resolve and viewFor return the object unchanged, and cloneObject leaves copying to the object.
 */
package unnamed;

import com.drarovan.ramona.core.StyleValue;

/**
 * The context parameters are held in: the type of the parameters of an object, with the members
 * their values, children and references are recorded under.
 */
public class ParameterContext extends ParameterOwner implements CoreNodeType, CoreObjectType, ValueObjectType, ModelContext {
    {
        // These strings are the keys the accessors below pass to member, so each accessor must use
        // exactly the string registered here.
        properties("name", "title", "label", "description", "unit", "kind", "key", "comment", "tooltip", "short_name",
                "visible", "editable", "raw_value", "level", "depth", "rate", "phase", "offset", "span", "lead", "trail",
                "enabled", "priority", "active", "threshold", "value", "other_value");
        // children and owner are held with STRONG strength and the rest with SHARED; the accessors
        // for both kinds return ParentRef.
        references(ReferenceStrength.STRONG, "children", "owner");
        references(ReferenceStrength.SHARED, "parent", "source", "target", "left", "right", "upper", "lower",
                "control", "output", "monitor");
    }

    public ParameterContext() {
        // The public constructor fixes the name parameter_context and id 0, while subclasses such
        // as ParamRegistry use the protected one.
        this("parameter_context", 0);
    }

    protected ParameterContext(String name, int id) {
        super(name, id);
    }

    /** The parameter object as this context holds it: the object itself. */
    public StyleValue resolve(StyleValue object) {
        return object;
    }

    public StyleValue viewFor(StyleValue object) {
        // Delegates to resolve, so a subclass that overrides resolve changes viewFor too.
        return resolve(object);
    }

    /** A deep copy of the parameter object, made through its own type. */
    public com.drarovan.ramona.core.CoreObject cloneObject(com.drarovan.ramona.core.CoreObject object) {
        // Relies on the object's own copyObject; this class adds nothing to the copy.
        return object.copyObject();
    }

    public Property nameProperty() { return member("name"); }
    public Property titleProperty() { return member("title"); }
    public Property labelProperty() { return member("label"); }
    public Property descriptionProperty() { return member("description"); }
    public Property unitProperty() { return member("unit"); }
    public Property kindProperty() { return member("kind"); }
    public Property keyProperty() { return member("key"); }
    public Property commentProperty() { return member("comment"); }
    public Property tooltipProperty() { return member("tooltip"); }
    public Property shortNameProperty() { return member("short_name"); }
    public Property visibleProperty() { return member("visible"); }
    public Property editableProperty() { return member("editable"); }
    /**
     * Returns a ParentRef because children was registered as a reference, not as a property.
     */
    public ParentRef childrenProperty() { return member("children"); }
    public ParentRef parentProperty() { return member("parent"); }
    public ParentRef ownerProperty() { return member("owner"); }
    public Property rawValueProperty() { return member("raw_value"); }
    public Property levelProperty() { return member("level"); }
    public Property depthProperty() { return member("depth"); }
    public Property rateProperty() { return member("rate"); }
    public Property phaseProperty() { return member("phase"); }
    public Property offsetProperty() { return member("offset"); }
    public Property spanProperty() { return member("span"); }
    public Property leadProperty() { return member("lead"); }
    public Property trailProperty() { return member("trail"); }
    public Property enabledProperty() { return member("enabled"); }
    public Property priorityProperty() { return member("priority"); }
    public Property activeProperty() { return member("active"); }
    public Property thresholdProperty() { return member("threshold"); }
    public ParentRef sourceProperty() { return member("source"); }
    public ParentRef targetProperty() { return member("target"); }
    public ParentRef leftProperty() { return member("left"); }
    public ParentRef rightProperty() { return member("right"); }
    public ParentRef upperProperty() { return member("upper"); }
    public ParentRef lowerProperty() { return member("lower"); }
    public ParentRef controlProperty() { return member("control"); }
    public ParentRef outputProperty() { return member("output"); }
    public ParentRef monitorProperty() { return member("monitor"); }
    /**
     * Named Field rather than Property, but these return the registered "value" and "other_value"
     * members just like the other accessors.
     */
    public Property valueField() { return member("value"); }
    public Property otherValueField() { return member("other_value"); }
}
