/*
 * A model type named parameter_model that creates Parameter9 objects and declares the attributes
 * their changes are recorded under. Each field is built through add, which registers the member
 * with addField and returns it. So one initializer both registers each attribute and keeps it for
 * the accessors, which return the stored members without a name lookup.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * The type of the modulation parameters, with the attributes their changes are recorded under.
 */
public class Parameter9Model extends NodeContextBase implements ItemModel, ValueModel {
    /**
     * Field initializers run in declaration order after the super constructor, so members are
     * registered from reference through inverted. reference is the only ParentRef and is held with
     * SHARED strength.
     */
    private final ParentRef reference = add(new ParentRef("reference", 0, ReferenceStrength.SHARED, null, false));
    private final Property enabled = add(new Property("enabled", 0));
    private final Property index = add(new Property("index", 0));
    private final Property gain = add(new Property("gain", 0));
    private final Property minimum = add(new Property("minimum", 0));
    private final Property maximum = add(new Property("maximum", 0));
    private final Property offset = add(new Property("offset", 0));
    private final Property scale = add(new Property("scale", 0));
    private final Property detune = add(new Property("detune", 0));
    private final Property amount = add(new Property("amount", 0));
    private final Property curve = add(new Property("curve", 0));
    private final Property inverted = add(new Property("inverted", 0));

    public Parameter9Model() {
        super("parameter_model", 0);
    }

    /**
     * Generic so that each field keeps its own declared type, Property or ParentRef, without a
     * cast.
     */
    private <T extends Member> T add(T member) {
        addField(member);
        return member;
    }

    @Override
    public ChangeContext newInstance() {
        return new Parameter9();
    }

    public ParentRef referenceAttribute() { return reference; }
    public Property enabledAttribute() { return enabled; }
    public Property indexAttribute() { return index; }
    public Property gainAttribute() { return gain; }
    public Property minimumAttribute() { return minimum; }
    public Property maximumAttribute() { return maximum; }
    public Property offsetAttribute() { return offset; }
    public Property scaleAttribute() { return scale; }
    public Property detuneAttribute() { return detune; }
    public Property amountAttribute() { return amount; }
    public Property curveAttribute() { return curve; }
    public Property invertedAttribute() { return inverted; }
}
