/*
 * Exposes a Binding's round top left corner flag as a boolean style attribute. Every accessor
 * asserts that the context is non-null, casts it to Binding and calls the matching Binding member,
 * so passing another kind of context throws ClassCastException. Listener and parameter calls are
 * forwarded in the same way.
 */
package unnamed;

import com.drarovan.ramona.core.BoolParamRef;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleNumber;

public class RoundTopLeftCorner extends BooleanAttribute {
    static final boolean assertionsDisabled;

    public RoundTopLeftCorner() {
        // Registers the attribute under the name round_top_left_corner.
        super("round_top_left_corner", 0, false, true);
    }

    @Override
    public void setStoredValue(ChangeContext changecontext, boolean flag) {
        if (!assertionsDisabled && changecontext == null) {
            throw new AssertionError();
        }

        ((Binding)changecontext).roundTopLeft = flag;
    }

    @Override
    public boolean getValue(ChangeContext changecontext) {
        if (!assertionsDisabled && changecontext == null) {
            throw new AssertionError();
        }

        return ((Binding)changecontext).isRoundTopLeft();
    }

    @Override
    public void setValue(ChangeContext changecontext, boolean flag) {
        if (!assertionsDisabled && changecontext == null) {
            throw new AssertionError();
        }

        ((Binding)changecontext).setRoundTopLeft(flag);
    }

    @Override
    public void applyValue(ChangeContext changecontext, boolean flag) {
        if (!assertionsDisabled && changecontext == null) {
            throw new AssertionError();
        }

        ((Binding)changecontext).applyRoundTopLeft(flag);
    }

    /**
     * Not an override; it supplies the typed parameter returned by the boolean, int and string
     * getters below.
     */
    public BoolParamRef getParam(ChangeContext changecontext) {
        if (!assertionsDisabled && changecontext == null) {
            throw new AssertionError();
        }

        return ((Binding)changecontext).getRoundTopLeftParam();
    }

    @Override
    public ObjectType getSettingType() {
        return StyleTypes.bindingType();
    }

    @Override
    public void addValueListener(ChangeContext changecontext, ChangeListener changelistener) {
        if (!assertionsDisabled && changecontext == null) {
            throw new AssertionError();
        }

        ((Binding)changecontext).addRoundTopLeftListener(changelistener);
    }

    @Override
    public void removeValueListener(ChangeContext changecontext, ChangeListener changelistener) {
        if (!assertionsDisabled && changecontext == null) {
            throw new AssertionError();
        }

        ((Binding)changecontext).removeRoundTopLeftListener(changelistener);
    }

    protected void onDefaultsApplied() {
    }

    /**
     * All three parameter getters hand back the same BoolParamRef from getParam.
     */
    @Override
    public StyleNumber getBooleanParam(ChangeContext changecontext) {
        return this.getParam(changecontext);
    }

    @Override
    public StyleLayout getIntParam(ChangeContext changecontext) {
        return this.getParam(changecontext);
    }

    @Override
    public StyleBinding getStringParam(ChangeContext changecontext) {
        return this.getParam(changecontext);
    }

    static {
        // Set in the static block, so the guards read it only after class initialization.
        assertionsDisabled = !ParamContext.class.desiredAssertionStatus();
    }
}
