package unnamed;

import com.drarovan.flt.document.core.iface.DocumentItem;
import com.drarovan.ramona.core.BoolParamRef;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ColorParameter;
import com.drarovan.ramona.core.NameParameter;
import com.drarovan.ramona.core.StyleValue;

/**
 * A model object that owns parameters; the generated parameter bases implement its features.
 */
public abstract class ParameterOwner extends DocumentObject {
    public abstract NameParameter nameProperty();
    public abstract String getName();
    public abstract void setName(String a);
    public abstract void addNameListener(ChangeListener a);
    public abstract void removeNameListener(ChangeListener a);
    public abstract NameParameter labelProperty();
    public abstract String getLabel();
    public abstract boolean isEnabled();
    public abstract ColorParameter boundsProperty();
    public abstract Color getBounds();
    public abstract void addBoundsListener(ChangeListener a);
    public abstract void removeBoundsListener(ChangeListener a);
    public abstract Color getPadding();
    public abstract void addPaddingListener(ChangeListener a);
    public abstract void removePaddingListener(ChangeListener a);
    public abstract ColorParameter paddingProperty();
    public abstract BoolParamRef automatedProperty();
    public abstract boolean isAutomated();
    public abstract void addAutomatedListener(ChangeListener a);
    public abstract void removeAutomatedListener(ChangeListener a);
    public abstract double getValue();
    public abstract void addSourceListener(ChangeListener a);
    public abstract void removeSourceListener(ChangeListener a);
    public abstract BoolParamRef activeProperty();
    public abstract boolean isActive();
    public abstract void addActiveListener(ChangeListener a);
    public abstract void removeActiveListener(ChangeListener a);
    public abstract boolean isTriggered();
    public abstract void setTriggered(boolean a);
    public abstract void addTriggeredListener(ChangeListener a);
    public abstract void removeTriggeredListener(ChangeListener a);
    public abstract void setLocked(boolean a);
    public abstract void setValueAt(double a, boolean b, boolean c);
    public abstract boolean containsEvent(DocumentItem a);
    public abstract TrackNode getTrackBase();
    public abstract ObjectSchema getSchemaBase();
    public abstract ParameterOwner getOwnerBase();
    public abstract HostContext getChainBase();
    public abstract ContainerNode getContainerBase();
    public abstract StyleValue getDeviceBase();
    public abstract TypeDescriptor getSettingsBase();
    public abstract DocumentNode getRootBase();
    public abstract ParamKeys getTriggerBase();
    public abstract ChangeContext getDeviceRef();
    public abstract ContextHolder getSchemaAlt();
    public abstract TrackBase getTrackRef();
}
