/*
 * Defines the "select_next_mode" action on the mode class with a void result. execute casts the
 * instance to DocumentViewMode and calls selectNext, which advances the selection and wraps from
 * the last node to the first.
 */
package com.drarovan.flt.document_view_settings;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

import unnamed.ActionMember;
import unnamed.ObjectClass;
import unnamed.ResultType;
import unnamed.VoidResultType;

public class SelectNextModeAction extends ActionMember {

    private static final boolean assertionsDisabled =!ModeParams.class.desiredAssertionStatus();

    protected void initFlags() {
        setFlag("not_engine", Boolean.TRUE);
    }

    public SelectNextModeAction() {
        super("select_next_mode", 0);
    }

    @Override
    public ObjectClass getContainer() {
        return DocumentViewSettingsRoot.getModeParams();
    }

    @Override
    public ResultType getCommand() {
        return VoidResultType.getInstance();
    }

    @Override
    public Object execute(ModelObject instance, List arguments) {
        if(!assertionsDisabled && instance == null){
            throw new AssertionError();
        }
        ((DocumentViewMode)instance).selectNext();
        return null;
    }

}
