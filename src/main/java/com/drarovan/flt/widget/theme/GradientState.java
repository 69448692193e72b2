/*
 * Keeps a gradient amount and a checkbox parameter on top of an envelope, each under a string key
 * with its own listener list. Both setters go through change, which records the old and new values
 * and then calls applyValue. applyValue stores the value by key and tells that key's listeners,
 * and passes any other key to the base class.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.DoubleControl;
import com.drarovan.ramona.core.EditRecorder;

import unnamed.ChangeListener;
import unnamed.ListenerList;
import unnamed.Parameter2;

/**
 * The style state of a gradient: an envelope with a gradient amount and an insertion checkbox
 * state. applyAmount is one edit of the state; a change of either value is recorded, so it can be
 * undone, and told to its listeners.
 */
public class GradientState extends AbstractEnvelope {
    private static final String AMOUNT = "amount";
    private static final String CHECKBOX = "checkbox_state";
    double amount;
    Parameter2 checkboxState;
    private final ListenerList amountListeners = new ListenerList();
    private final ListenerList checkboxListeners = new ListenerList();

    public double getAmount() {
        return amount;
    }

    public DoubleControl getAmountControl() {
        return new DoubleControl(this, AMOUNT);
    }

    public void applyAmount(double value) {
        // When forObject returns null the update still runs, only without the record and end calls
        // around it.
        EditRecorder recorder = EditRecorder.forObject(this);
        if (recorder != null)
            recorder.record(getAmountControl(), value);
        // The amount is recorded before it is applied, and the recorder is ended only after the
        // update.
        updateAmount(value);
        if (recorder != null)
            recorder.end();
    }

    public void updateAmount(double value) {
        // The check uses !=, so 0.0 and -0.0 count as equal and record nothing, while NaN is never
        // equal to itself and records every time.
        if (value != amount)
            change(AMOUNT, amount, value);
    }

    /**
     * These add and remove amount listeners only; checkbox listeners have their own methods.
     */
    public void addListener(ChangeListener listener) {
        amountListeners.addListener(listener);
    }

    public void removeListener(ChangeListener listener) {
        amountListeners.removeListener(listener);
    }

    public Parameter2 readCheckboxState() {
        return checkboxState;
    }

    public BindingParameter getCheckboxBinding() {
        return new BindingParameter(this, CHECKBOX);
    }

    public void applyCheckboxState(Parameter2 value) {
        if (value != checkboxState)
            change(CHECKBOX, checkboxState, value);
    }

    /** Sets the checkbox state to the value of a filter editor, as an edit of the state. */
    public void setCheckboxEditor(FilterEditor editor) {
        applyCheckboxState(editor);
    }

    public void addCheckboxListener(ChangeListener listener) {
        checkboxListeners.addListener(listener);
    }

    public void removeCheckboxListener(ChangeListener listener) {
        checkboxListeners.removeListener(listener);
    }

    private void change(String key, Object old, Object value) {
        recordChange(key, this, old, value);
        applyValue(key, value);
    }

    @Override
    protected void applyValue(Object feature, Object value) {
        if (AMOUNT.equals(feature)) {
            double old = amount;
            // The amount arrives boxed as a Double from change, so any other value type fails this
            // cast.
            amount = (Double) value;
            amountListeners.fireValueChanged(getAmountControl(), value, old);
        } else if (CHECKBOX.equals(feature)) {
            Parameter2 old = checkboxState;
            checkboxState = (Parameter2) value;
            checkboxListeners.fireValueChanged(getCheckboxBinding(), value, old);
        } else {
            super.applyValue(feature, value);
        }
    }
}
