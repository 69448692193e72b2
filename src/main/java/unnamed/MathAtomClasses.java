/*
 * Static-only holder. getBaseClass asks ServiceRegistry for the type keyed float_core.math_atom
 * and passes a supplier that builds one named math_atom.
 */
package unnamed;

/** The classes of the math atoms. */
public final class MathAtomClasses {
    private MathAtomClasses() {
    }

    /** The class every math atom type derives from. */
    public static ObjectType getBaseClass() {
        return ServiceRegistry.type("float_core.math_atom", () -> new ServiceRegistry.Type("math_atom"));
    }
}
