/*
 * A registry type whose name is group_member_type.
 */
package unnamed;

/** The object type of the group members. */
public class GroupDefinitions extends ServiceRegistry.Type {
    public GroupDefinitions() {
        super("group_member_type");
    }
}
