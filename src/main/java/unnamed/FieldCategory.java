/*
 * A host context built from a name, always with 0 as the second argument.
 */
package unnamed;

/** The category of settings a field belongs to, as the preferences group them. */
public class FieldCategory extends HostContext {
    public FieldCategory(String name) {
        super(name, 0);
    }
}
