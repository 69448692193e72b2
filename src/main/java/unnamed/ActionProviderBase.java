/*
 * Subclasses supply both the object type and the state holder.
 */
package unnamed;

/** Provides the actions of a style; its type also serves as the state holder. */
public abstract class ActionProviderBase {
    public abstract ObjectType getType();

    public abstract StateHolder getStateHolder();
}
