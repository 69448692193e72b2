/*
 * Atom bound to the cue registry under the control schema prefix. During setupMembers it builds
 * five controls, registers each with addControl and then initialises it. The first three are
 * initialised with setup(), while the fields named quaternary and quinary hold Senary and
 * Septenary controls and are initialised with reset(). getDefaultControl and getAuxControl build a
 * new QuinaryControl and a new QuaternaryControl on every call, separate from the stored controls.
 * Instance allocation uses createDecimalAtom, while newContext returns DecimalAtom.newDefault().
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

public class DecimalValueAtom extends AtomBase {
    private PrimaryControl primaryControl;
    private SecondaryControl secondaryControl;
    private TertiaryControl tertiaryControl;
    private SenaryControl quaternaryControl;
    private SeptenaryControl quinaryControl;

    public DecimalValueAtom() {
        super("decimal_value_atom", 289);
    }

    /**
     * Lets subclasses supply their own name and number while keeping the same control setup.
     */
    protected DecimalValueAtom(String s, int i) {
        super(s, i);
    }

    @Override
    public void initialize() {
        bind(ServiceRegistry2.getCues());
    }

    @Override
    public void setupMembers() {
        // Each control is created, added, then initialised, in that order; the getters return null
        // until this has run.
        super.setupMembers();
        primaryControl = createPrimaryControl();
        addControl(primaryControl);
        primaryControl.setup();
        secondaryControl = createSecondaryControl();
        addControl(secondaryControl);
        secondaryControl.setup();
        tertiaryControl = createTertiaryControl();
        addControl(tertiaryControl);
        tertiaryControl.setup();
        quaternaryControl = createSenaryControl();
        addControl(quaternaryControl);
        quaternaryControl.reset();
        quinaryControl = createSeptenaryControl();
        addControl(quinaryControl);
        quinaryControl.reset();
    }

    @Override
    public void configure() {
        super.configure();
    }

    protected DecimalAtom createDecimalAtom() {
        return new DecimalAtom();
    }

    @Override
    public boolean isGenerated() {
        return true;
    }

    public DecimalAtom getDecimalAtom() {
        return DecimalAtom.newDefault();
    }

    @Override
    public boolean isAbstract() {
        return false;
    }

    @Override
    public String getSchemaPrefix() {
        return "control";
    }

    public final PrimaryControl getPrimaryControl() {
        return primaryControl;
    }

    public final SecondaryControl getSecondaryControl() {
        return secondaryControl;
    }

    public final TertiaryControl getTertiaryControl() {
        return tertiaryControl;
    }

    public final SenaryControl getQuaternaryControl() {
        return quaternaryControl;
    }

    public final SeptenaryControl getQuinaryControl() {
        return quinaryControl;
    }

    protected PrimaryControl createPrimaryControl() {
        return new PrimaryControl();
    }

    protected SecondaryControl createSecondaryControl() {
        return new SecondaryControl();
    }

    protected TertiaryControl createTertiaryControl() {
        return new TertiaryControl();
    }

    protected QuaternaryControl createQuaternaryControl() {
        return new QuaternaryControl();
    }

    protected QuinaryControl createQuinaryControl() {
        return new QuinaryControl();
    }

    protected SenaryControl createSenaryControl() {
        return new SenaryControl();
    }

    protected SeptenaryControl createSeptenaryControl() {
        return new SeptenaryControl();
    }

    /**
     * Returns a fresh QuinaryControl on each call, not any of the controls stored by setupMembers.
     */
    @Override
    protected ControlBase getDefaultControl() {
        return createQuinaryControl();
    }

    /**
     * Likewise builds a new QuaternaryControl on each call.
     */
    @Override
    protected AuxControl getAuxControl() {
        return createQuaternaryControl();
    }

    @Override
    public ChangeContext newContext() {
        return this.getDecimalAtom();
    }

    @Override
    protected ChangeContext allocateInstance() {
        return this.createDecimalAtom();
    }
}
