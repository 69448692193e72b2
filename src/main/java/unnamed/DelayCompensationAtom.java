/*
 * Singleton atom type named "delay", registered as "delay_compensation_atom" with id 1371 under
 * the general atom type, with a single delay field member. getSharedInstance returns
 * DelayCompensation.sharedInstance(), while createInstance builds a new DelayCompensation through
 * createAtomPanel.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;

public class DelayCompensationAtom extends AtomType {
    private DelayField delayView;

    public DelayCompensationAtom() {
        super("delay_compensation_atom", 1371);
    }

    @Override
    public void initSuperType() {
        this.setSuperType(FloatCore.atomType());
    }

    @Override
    public void initMembers() {
        super.initMembers();
        this.delayView = this.createDelayView();
        this.addMember(this.delayView);
        // The field is added as a member before its init runs; getDelayView returns null until
        // initMembers has run.
        this.delayView.initDelayField();
    }

    @Override
    public void finishInit() {
        super.finishInit();
    }

    protected DelayCompensation createAtomPanel() {
        return new DelayCompensation();
    }

    @Override
    public boolean isSingleton() {
        return true;
    }

    public DelayCompensation getAtomPanel() {
        return DelayCompensation.sharedInstance();
    }

    @Override
    public boolean isAbstract() {
        return false;
    }

    @Override
    public String getName() {
        return "delay";
    }

    public final DelayField getDelayView() {
        return this.delayView;
    }

    protected DelayField createDelayView() {
        return new DelayField();
    }

    @Override
    public CoreNode getSharedInstance() {
        return this.getAtomPanel();
    }

    @Override
    protected CoreNode createInstance() {
        return this.createAtomPanel();
    }
}
