/*
 * Atom definition for the pan atom, whose parent class is the core atom class and whose name is
 * reported as audio. It adds no fields. createNodeBase returns PanAtom's prototype, while
 * createNodeForPipeline builds a new PanAtom on each call.
 */
package unnamed;

public class PanAtomDevice extends AtomDefinition {

    public PanAtomDevice() {
        super("pan_atom", 369);
    }

    @Override
    public void initParameters() {
        setParentClass(FloatCore.atomClass() );
    }

    @Override
    public void initDevice() {
        super.initDevice();
    }

    @Override
    public void reset() {
        super.reset();
    }

    protected PanAtom createNode() {
        return new PanAtom();
    }

    @Override
    public boolean isAtom() {
        return true;
    }

    public PanAtom createAudioNode() {
        // Returns the prototype rather than a new instance, unlike createNode.
        return PanAtom.getPrototype();
    }

    @Override
    public boolean isMono() {
        return false;
    }

    @Override
    public String getName() {
        return "audio";
    }

    @Override
    public com.drarovan.ramona.core.ModelObject createNodeBase() {
        return createAudioNode();
    }

    @Override
    protected com.drarovan.ramona.core.ModelObject createNodeForPipeline() {
        return createNode();
    }
}
