/*
 * Adds no state or behavior to ParentRef; its constructor passes every argument through unchanged.
 */
package unnamed;

/**
 * The role under which an owner holds an object: a reference member of the owner's type.
 */
public class PropertyRole extends ParentRef {

    public PropertyRole(String name, int id, ReferenceStrength strength, String inverseName, boolean isAbstract) {
        super(name, id, strength, inverseName, isAbstract);
    }
}
