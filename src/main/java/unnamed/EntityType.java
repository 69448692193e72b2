package unnamed;

/**
 * The type of an entity: a named object type whose members are added when it is initialized.
 */
public class EntityType extends HostContext2 {
    public EntityType(String name, int id) {
        super(name, id);
    }
}
