/*
 * A context type whose instances are made as cells. newInstance always goes through newCell, and
 * by default newCell falls back to the inherited newInstance, so a subtype overrides newCell to
 * change what its instances are while the base path stays reachable. The public constructor uses
 * the name clip_context with id 0, and subtypes pass their own.
 */
package unnamed;

/**
 * A context object type made of parts; the columns of tables and trees and the contexts of
 * values and clips build on it.
 */
public class ClipContext extends HostContext2 {
    public ClipContext() {
        this("clip_context", 0);
    }

    protected ClipContext(String name, int id) {
        super(name, id);
    }

    private PropertyDefault defaults;

    /** The defaults the type's members take where the type sets none. */
    protected void setDefaults(PropertyDefault defaults) {
        this.defaults = defaults;
    }

    /** Drops the type's definition, so the next define makes it anew. */
    public void reset() {
        release();
    }

    /** A new instance of the type is a new cell of it. */
    @Override
    public com.drarovan.ramona.core.ChangeContext newInstance() {
        return newCell();
    }

    /** The cell a type made of parts makes; a type that makes instances gives its own. */
    protected com.drarovan.ramona.core.ChangeContext newCell() {
        return super.newInstance();
    }
}
