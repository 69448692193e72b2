/*
 * One descriptor is made when the class loads, and every caller of getInstance gets that same
 * object.
 */
package unnamed;

/**
 * Descriptor of the "entry" property an expression node stands for; one instance serves every node.
 */
public class EntryPropertyDescriptor extends PropertyDescriptor {

    private static final EntryPropertyDescriptor INSTANCE = new EntryPropertyDescriptor();

    public static EntryPropertyDescriptor getInstance() {
        return INSTANCE;
    }
}
