/*
 * Atom definition for the lfo atom whose parent class is the core atom class. initDevice adds an
 * LFO device field and an LFO unit field, in that order. createNodeBase returns LfoAtom's
 * prototype, while createNodeForPipeline builds a new LfoAtom on each call.
 */
package unnamed;

public class LfoAtomDevice extends AtomDefinition {

    public LfoAtomDevice() {
        super("lfo_atom", 410);
    }

    @Override
    public void initParameters() {
        setParentClass(FloatCore.atomClass() );
    }

    @Override
    public void initDevice() {
        super.initDevice();

        // Each field is created, added, then initialized, in that order. The getters return null
        // until this runs.
        lfoDevice = createLfoDevice();
        addField(lfoDevice );
        lfoDevice.init();

        lfoUnit = createLfoUnit();
        addField(lfoUnit);
        lfoUnit.init();
    }

    @Override
    public void reset() {
        super.reset();
    }

    protected LfoAtom createNode() {
        return new LfoAtom();
    }

    @Override
    public boolean isAtom() {
        return true;
    }

    public LfoAtom createLfoNode() {
        // Returns the prototype instead of a new instance, unlike createNode.
        return LfoAtom.getPrototype();
    }

    @Override
    public boolean isMono() {
        return false;
    }

    @Override
    public String getName() {
        return "lfo";
    }

    public final LfoDeviceField getLfoDevice() {
        return lfoDevice;
    }

    public final LfoUnitField getLfoUnit() {
        return lfoUnit;
    }

    /**
     * Factory hooks that a subclass can override to supply its own field types.
     */
    protected LfoDeviceField createLfoDevice() {
        return new LfoDeviceField();
    }

    protected LfoUnitField createLfoUnit() {
        return new LfoUnitField();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject createNodeBase() {
        return createLfoNode();
    }

    @Override
    protected com.drarovan.ramona.core.ModelObject createNodeForPipeline() {
        return createNode();
    }

    private LfoDeviceField lfoDevice;
    private LfoUnitField lfoUnit;
}
