/*
 * Base type of atom definitions. Field setup runs initParameters, device setup runs define, and
 * reset runs release. A target is made through createNodeForPipeline, which calls createNodeBase,
 * and that throws unless a subclass overrides one of the two.
 */
package unnamed;

/**
 * The object type of an atom, a building block of a device's processing; its subclass declares
 * the parameters and makes the atom's nodes.
 */
public abstract class AtomDefinition extends BaseDocumentNode {

    protected AtomDefinition(String name, int id) {
        super(name, id);
    }

    @Override
    public void initFields() {
        initParameters();
    }

    public void initParameters() {
    }

    public void initDevice() {
        define();
    }

    /** Drops the definition so that the next initDevice makes it again. */
    public void reset() {
        release();
    }

    /** An atom's instance is the node it makes for the device's processing pipeline. */
    @Override
    protected Object createTarget() {
        return createNodeForPipeline();
    }

    protected com.drarovan.ramona.core.ModelObject createNodeForPipeline() {
        return createNodeBase();
    }

    public com.drarovan.ramona.core.ModelObject createNodeBase() {
        // The default throws UnsupportedOperationException naming the subclass, so a definition
        // that overrides neither node method fails as soon as its target is requested.
        throw new UnsupportedOperationException(getSimpleName() + " makes no nodes");
    }

    public boolean isAtom() {
        return true;
    }

    public boolean isMono() {
        return false;
    }

    protected void setParentClass(ObjectType type) {
        setSuperType(type);
    }
}
