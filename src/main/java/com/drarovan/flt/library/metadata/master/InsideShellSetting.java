/*
 * Defines the boolean attribute "is_inside_shell". Each per-object method casts the given
 * ChangeContext to MetadataEntry and forwards to that entry's inside-shell members. setRawValue
 * writes the entry's field directly, setValue goes through the public setter, and applyValue
 * through setInsideShellValue. The three style accessors all return the entry's inside-shell
 * parameter reference.
 */
package com.drarovan.flt.library.metadata.master;

import com.drarovan.ramona.core.BoolParamRef;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleNumber;

import unnamed.BooleanAttribute;
import unnamed.ChangeListener;
import unnamed.ObjectType;

/**
 * Boolean attribute "is_inside_shell" of metadata entries.
 */
public class InsideShellSetting
    extends BooleanAttribute
{

    /* ============ Constructor ============ */

    public InsideShellSetting()
    {
        super("is_inside_shell", 6105, false, false);
    }

    @Override
    public void setRawValue(ChangeContext __object, boolean __value)
    {
        // The assertion only guards against null; a context that is not a MetadataEntry fails the
        // cast with ClassCastException. The field is assigned directly, so none of the entry's
        // setter code runs.
        assert __object != null;
        ((MetadataEntry)__object).insideShell = __value;
    }

    @Override
    public boolean getValue(ChangeContext __object)
    {
        assert __object != null;
        return ((MetadataEntry)__object).isInsideShell();
    }

    @Override
    public void setValue(ChangeContext __object, boolean __value)
    {
        assert __object != null;
        ((MetadataEntry)__object).setInsideShell(__value);
    }

    @Override
    public void applyValue(ChangeContext __object,
        boolean __value)
    {
        assert __object != null;
        ((MetadataEntry)__object).setInsideShellValue(__value);
    }

    public BoolParamRef getShellParameter(ChangeContext __object)
    {
        assert __object != null;
        return ((MetadataEntry)__object).getInsideShellParameter();
    }

    @Override
    public ObjectType getOwnerType()
    {
        return MasterTypes.getEntryType();
    }

    @Override
    public void addValueListener(ChangeContext __object, ChangeListener cl)
    {
        assert __object != null;
        ((MetadataEntry)__object).addInsideShellListener(cl);
    }

    @Override
    public void removeValueListener(ChangeContext __object, ChangeListener cl)
    {
        assert __object != null;
        ((MetadataEntry)__object).removeInsideShellListener(cl);
    }

    protected void onCreated()
    {
    }

    @Override
    public StyleNumber getStyleNumber(ChangeContext __object)
    {
        // One BoolParamRef serves as StyleNumber, StyleLayout and StyleBinding, so that type must
        // be assignable to all three; each call fetches it afresh from the entry.
        return this.getShellParameter(__object);
    }

    @Override
    public StyleLayout getStyleLayout(ChangeContext __object)
    {
        return this.getShellParameter(__object);
    }

    @Override
    public StyleBinding getStyleBinding(ChangeContext __object)
    {
        return this.getShellParameter(__object);
    }
}
