/*
 * Exposes vendor data of a plugin device as a property object that declares no instance fields:
 * every accessor takes the ChangeContext, casts it to PluginContext and reads or writes the vendor
 * name, info or id stored there, or adds or removes a listener on it. The generic value and style
 * accessors route to these, so setValue writes vendor info, setStyleValue writes the vendor id,
 * getValue reads the vendor name and the style getters read the vendor info.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.NameParameter;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleNumber;

import unnamed.ChangeListener;
import unnamed.ObjectType;
import unnamed.PropertyBase;
import unnamed.ServiceRegistry;

public class PluginVendorProperty extends PropertyBase {
    /**
     * Assertions follow the status of PluginContext. With them off, a null context passes
     * the check and then throws NullPointerException. Every context must be a PluginContext, or
     * the cast throws ClassCastException.
     */
    static final boolean $assertionsDisabled = !PluginContext.class.desiredAssertionStatus();

    public PluginVendorProperty() {
        super("plugin_vendor", 920, false, null, null, 0, Integer.MAX_VALUE);
    }

    /**
     * Assigns the vendorName field of the context directly, while vendor info and id go through
     * setter methods on PluginContext.
     */
    @Override
    public void setVendorName(ChangeContext context, String value) {
        if (!$assertionsDisabled && context == null) {
            throw new AssertionError();
        } else {
            ((PluginContext) context).vendorName = value;
        }
    }

    public String getVendorName(ChangeContext context) {
        if (!$assertionsDisabled && context == null) {
            throw new AssertionError();
        } else {
            return ((PluginContext) context).getVendorName();
        }
    }

    @Override
    public void setVendorInfo(ChangeContext context, String value) {
        if (!$assertionsDisabled && context == null) {
            throw new AssertionError();
        } else {
            ((PluginContext) context).setVendorInfo(value);
        }
    }

    @Override
    public void setVendorId(ChangeContext context, String value) {
        if (!$assertionsDisabled && context == null) {
            throw new AssertionError();
        } else {
            ((PluginContext) context).setVendorId(value);
        }
    }

    public NameParameter getVendorInfo(ChangeContext context) {
        if (!$assertionsDisabled && context == null) {
            throw new AssertionError();
        } else {
            return ((PluginContext) context).getVendorInfo();
        }
    }

    @Override
    public ObjectType getType() {
        return ServiceRegistry.pluginDeviceContentsType();
    }

    @Override
    public void addListener(ChangeContext context, ChangeListener listener) {
        if (!$assertionsDisabled && context == null) {
            throw new AssertionError();
        } else {
            ((PluginContext) context).addListener(listener);
        }
    }

    @Override
    public void removeListener(ChangeContext context, ChangeListener listener) {
        if (!$assertionsDisabled && context == null) {
            throw new AssertionError();
        } else {
            ((PluginContext) context).removeListener(listener);
        }
    }

    /**
     * Empty here; PluginDeviceContents.createChildren calls it once, right after attaching this
     * property.
     */
    protected void onCreate() {
    }

    /**
     * A value that is not a String throws ClassCastException before the context is touched; null
     * passes the cast and reaches setVendorInfo.
     */
    @Override
    public void setValue(ChangeContext context, Object value) {
        this.setVendorInfo(context, (String) value);
    }

    @Override
    public Object getValue(ChangeContext context) {
        return this.getVendorName(context);
    }

    /**
     * getStyleNumber, getStyleLayout and getStyleBinding all return whatever getVendorInfo returns
     * for the context.
     */
    @Override
    public StyleNumber getStyleNumber(ChangeContext context) {
        return this.getVendorInfo(context);
    }

    /**
     * Like setValue it casts to String, but it writes the vendor id rather than the vendor info.
     */
    @Override
    public void setStyleValue(ChangeContext context, Object value) {
        this.setVendorId(context, (String) value);
    }

    @Override
    public StyleLayout getStyleLayout(ChangeContext context) {
        return this.getVendorInfo(context);
    }

    @Override
    public StyleBinding getStyleBinding(ChangeContext context) {
        return this.getVendorInfo(context);
    }
}
