/*
 * Declares a ServiceRegistry object type whose constructor passes the fixed name
 * value_type_support to the base type.
 */
package unnamed;

/** The object type of the timeline contexts, whose timeline the get_value_type function returns. */
public class ValueTypeSupport extends ServiceRegistry.Type {
    public ValueTypeSupport() {
        super("value_type_support");
    }
}
