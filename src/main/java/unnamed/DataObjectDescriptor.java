/*
 * Routes the three protected passes of its supertype to public hooks, so subclasses override
 * refresh, initComponents and completeInit rather than the passes.
 */
package unnamed;

/**
 * An object type built from fields: initComponents creates and adds them, refresh sets the parent
 * type, completeInit ends the definition.
 */
public abstract class DataObjectDescriptor extends ObjectType {
    protected DataObjectDescriptor(String name, int id) {
        super(name, id);
    }

    // The definition passes of ContextHolder, under this version's names.

    @Override
    protected void initSuperType() {
        // Each pass only forwards; a subclass that overrides a pass directly skips its hook unless
        // it calls super.
        refresh();
    }

    @Override
    protected void initFields() {
        initComponents();
    }

    @Override
    protected void completeDefinition() {
        completeInit();
    }

    public void refresh() {
    }

    public void initComponents() {
    }

    public void completeInit() {
    }

    public String getKind() {
        return "object";
    }

    public boolean isFinal() {
        return false;
    }
}
