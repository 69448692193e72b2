/*
 * A ValueType where the type and its values share one class: INSTANCE, built with "curve", is the
 * type, and FLAT is a shape value.
 */
package unnamed;

/**
 * The type of curve shapes, and its values: each shape is a CurveType of its own name.
 */
public class CurveType extends ValueType {
    private static final CurveType INSTANCE = new CurveType("curve");

    public static final CurveType FLAT = new CurveType("flat");

    protected CurveType(String name) {
        super(name);
    }

    public static CurveType getInstance() {
        return INSTANCE;
    }
}
