/*
 * Persistent, writable boolean property "is_chain_input_valid" whose get, set, listener and style
 * methods all cast the ChangeContext to ChainInputContext and act on its input-valid state. The
 * three style getters share one BoolParamRef, obtained from getChainInputState.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.BoolParamRef;
import com.drarovan.ramona.core.BooleanSource;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ObservableRef;
import com.drarovan.ramona.core.ParamRef;

import unnamed.ChangeListener;
import unnamed.BooleanProperty;
import unnamed.ObjectType;
import unnamed.ServiceRegistry;

public class ChainInputValidProperty extends BooleanProperty {
    public ChainInputValidProperty() {
        super("is_chain_input_valid", 5349, true, false);
    }

    @Override
    public void setValue(ChangeContext ci, boolean x) {
        // setValue stores the flag straight into the field, while setRawValue goes through
        // updateInputValid instead.
        assert ci != null;
        ((ChainInputContext)ci).inputValid = x;
    }

    @Override
    public boolean getValue(ChangeContext ci) {
        assert ci != null;
        // Reads through isInputValid, not the field that setValue writes.
        return ((ChainInputContext)ci).isInputValid();
    }

    @Override
    public void setRawValue(ChangeContext ci, boolean x) {
        assert ci != null;
        ((ChainInputContext)ci).updateInputValid(x);
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }

    /**
     * A context that is not a ChainInputContext raises ClassCastException here and in every other
     * accessor.
     */
    public BoolParamRef getChainInputState(ChangeContext ci) {
        assert ci != null;
        return ((ChainInputContext)ci).getInputValidParam();
    }

    @Override
    public ObjectType getObjectType() {
        return ServiceRegistry.chainInputOwnerType();
    }

    @Override
    public void addListener(ChangeContext ci, ChangeListener listener) {
        assert ci != null;
        ((ChainInputContext)ci).addInputValidListener(listener);
    }

    @Override
    public void removeListener(ChangeContext ci, ChangeListener listener) {
        assert ci != null;
        ((ChainInputContext)ci).removeInputValidListener(listener);
    }

    /**
     * Registers the "not_engine" default as true; nothing in this class calls it.
     */
    protected void setNotEngineDefault() {
        setDefault("not_engine", Boolean.TRUE);
    }

    @Override
    public boolean isPersistent() {
        return true;
    }

    @Override
    public BooleanSource getNumberStyle(ChangeContext ci) {
        return getChainInputState(ci);
    }

    @Override
    public ObservableRef getLayoutStyle(ChangeContext ci) {
        return getChainInputState(ci);
    }

    @Override
    public ParamRef getBindingStyle(ChangeContext ci) {
        return getChainInputState(ci);
    }
}
