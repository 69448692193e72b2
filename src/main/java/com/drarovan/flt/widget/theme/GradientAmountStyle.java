/*
 * Exposes the double amount held in a GradientState as a number setting. Each method taking a
 * ChangeContext casts it to GradientState, either directly or through getGradient. getValue reads
 * getAmount and setValue writes the field. applyValue and updateValue call the state's own
 * methods. The DoubleControl from getAmountControl backs the number, setting and source binding
 * views.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingSource;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.DoubleControl;
import com.drarovan.ramona.core.NumberBinding;
import com.drarovan.ramona.core.SettingBinding;
import unnamed.ChangeListener;

public class GradientAmountStyle extends unnamed.NumberSetting {
    public GradientAmountStyle() {
        super("gradient_amount", 0, false, 0.1, null, null);
    }

    @Override
    public double getValue(ChangeContext ctx) {
        assert ctx != null;
        // Any context other than a GradientState throws ClassCastException; the assert above only
        // fires when assertions are enabled.
        GradientState context = (GradientState) ctx;
        return context.getAmount();
    }

    @Override
    public void setValue(ChangeContext ctx, double value) {
        assert ctx != null;
        GradientState context = (GradientState) ctx;
        // The value is a primitive double, so there is no null case, and it is stored as given
        // with no range check here.
        context.amount = value;
    }

    @Override
    public void applyValue(ChangeContext ctx, double value) {
        assert ctx != null;
        GradientState context = (GradientState) ctx;
        context.applyAmount(value);
    }

    @Override
    public void updateValue(ChangeContext ctx, double value) {
        assert ctx != null;
        GradientState context = (GradientState) ctx;
        context.updateAmount(value);
    }

    public DoubleControl getGradient(ChangeContext ctx) {
        assert ctx != null;
        GradientState context = (GradientState) ctx;
        // getNumberBinding, getSettingBinding and getBindingSource return this control unchanged.
        return context.getAmountControl();
    }

    @Override
    public unnamed.ObjectType getDeclaredType() {
        // The declared type comes from Platform; this class does not override getTargetType.
        return Platform.getDialogStyle();
    }

    @Override
    public void addListener(ChangeContext ctx, ChangeListener listener) {
        assert ctx != null;
        GradientState context = (GradientState) ctx;
        context.addListener(listener);
    }

    @Override
    public void removeListener(ChangeContext ctx, ChangeListener listener) {
        assert ctx != null;
        GradientState context = (GradientState) ctx;
        context.removeListener(listener);
    }

    protected void onInitialize() {
    }

    // Untyped accessors delegating to the typed one above.
    @Override
    public NumberBinding getNumberBinding(ChangeContext ctx) {
        return getGradient(ctx);
    }

    @Override
    public SettingBinding getSettingBinding(ChangeContext ctx) {
        return getGradient(ctx);
    }

    @Override
    public BindingSource getBindingSource(ChangeContext ctx) {
        return getGradient(ctx);
    }
}
