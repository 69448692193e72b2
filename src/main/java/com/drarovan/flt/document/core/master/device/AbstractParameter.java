/*
 * Holds one editable parameter of a document object: a double value, a normalized value, a
 * modulation amount, a base, a label, a description, an enabled flag, an index, a unit and a step
 * count. Each property follows the same path. A final public setter opens an edit on the object's
 * EditRecorder when there is one, then calls a protected apply method, which calls update. Update
 * ignores an equal value; otherwise it records the change under a key from the shared
 * ParameterContext, stores the value, calls an on...Changed hook with the old value and then
 * notifies listeners with the target, the new value and the old value. Listeners for normalized
 * value, base and label sit in instance fields, while the other properties keep them in static
 * maps keyed by instance. Float and double writes are recorded as actions and are left to
 * subclasses.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.HashMap;

import com.drarovan.ramona.core.DoubleControl;
import com.drarovan.ramona.core.EditRecorder;
import com.drarovan.ramona.core.StyleValue;

import unnamed.ChangeListener;
import unnamed.DocumentObject;
import unnamed.ListenerList;
import unnamed.ParameterModel;
import unnamed.Range;

public abstract class AbstractParameter
    extends DocumentObject
    implements ParameterModel
{

    /**
     * The property values start at 0, empty strings or false. They change through their update
     * methods, which record and notify, or through setValues, which does neither.
     */
    protected double normalizedValue = 0;

    /**
     * Created by the first addNormalizedValueListener call; while it is null,
     * updateNormalizedValue skips notification.
     */
    protected ListenerList normalizedListeners;

    protected double modulationAmount = 0;

    protected double base = 0;

    protected String label = "";

    protected String description = "";

    protected boolean enabled = false;

    protected int index = 0;

    protected String unit = "";

    protected int steps = 0;

    protected double value = 0;

    // Listener lists kept per instance in shared maps, created on first registration
    private static HashMap valueListenerMap;

    /**
     * Like the value map, each of these static maps is shared by all parameter instances and maps
     * each instance to its own ListenerList. An entry exists only while that instance has at least
     * one listener, because the remove methods drop it when the count reaches zero.
     */
    private static HashMap modulationListenerMap;

    /**
     * Base and label listeners are held on the instance, like normalizedListeners, and the list is
     * kept after its last listener is removed.
     */
    protected ListenerList baseListeners;

    protected ListenerList labelListeners;

    private static HashMap descriptionListenerMap;

    private static HashMap enabledListenerMap;

    private static HashMap indexListenerMap;

    private static HashMap unitListenerMap;

    private static HashMap stepsListenerMap;

    protected AbstractParameter()
    {
    }

    /**
     * Writes value, normalized value and base in one step without recordChange, edit recording,
     * change hooks or listener calls, so nothing observing this parameter sees these writes.
     */
    protected final void setValues(double value, double normalizedValue, double base)
    {
        this.value = value;
        this.normalizedValue = normalizedValue;
        this.base = base;
    }

    @Override
    public CoreParameter clone()
    {
        // This cast throws ClassCastException unless the runtime object is a CoreParameter. The
        // copy is made by the parameter context, not by Object.clone.
        return (CoreParameter)ParameterContext.instance().copyObject(((StyleValue) ((CoreParameter) (this))));
    }

    @Override
    public ParameterContext getContext()
    {
        // Every key used for targets and recorded changes comes from this one shared parameter
        // context.
        return ParameterContext.instance();
    }

    /**
     * Builds a new DoubleControl on each call that pairs this object with the context's value key;
     * setValue gives it to the edit recorder and updateValue passes it to listeners as the changed
     * target.
     */
    public DoubleControl getValueTarget()
    {
        assert isAccessAllowed();
        return new DoubleControl(this, getContext().valueKey());
    }

    public double getValue()
    {
        assert isAccessAllowed();
        return value;
    }

    /**
     * When EditRecorder has a recorder for this object, beginEdit receives the target and the
     * boxed new value before applyValue runs, and endEdit follows it. With no recorder the value
     * is applied directly. Every public property setter below uses this same bracket.
     */
    public final void setValue(double value1)
    {
        assert isAccessAllowed();
        EditRecorder editrecorder = EditRecorder.forObject(this);
        if(editrecorder != null)
            editrecorder.beginEdit(getValueTarget(), Double.valueOf(value1));
        applyValue(value1);
        if(editrecorder != null)
            editrecorder.endEdit();
    }

    /**
     * A protected step between the final setter and updateValue that subclasses can override to
     * act on the incoming value before it is stored.
     */
    protected void applyValue(double value1)
    {
        assert isAccessAllowed();
        assert isAccessAllowed();
        updateValue(value1);
    }

    /**
     * Returns without effect when the new value equals the current one, so repeated sets neither
     * record nor notify. NaN never compares equal to itself, so setting NaN again still passes the
     * check.
     */
    protected void updateValue(double value1)
    {
        assert isAccessAllowed();
        if(value1 != value)
        {
            // recordChange runs while the field still holds the old value.
            recordChange(getContext().valueKey(), this, value1);
            double d = value;
            value = value1;
            // The hook runs after the field holds the new value but before listeners fire. For
            // example, moving from 0.25 to 0.5 calls onValueChanged(0.25) and then fires with
            // target, 0.5, 0.25.
            onValueChanged(d);
            // A missing map means no instance has registered a value listener yet; a missing entry
            // means this instance has none.
            if(((AbstractParameter.valueListenerMap) != null))
            {
                ListenerList listenerlist = (ListenerList)((AbstractParameter.valueListenerMap)).get(this);
                if(listenerlist != null)
                    listenerlist.fireValueChanged(getValueTarget(), value1, d);
            }
        }
    }

    /**
     * Empty hook for subclasses; its argument is the previous value, and the new one is already in
     * the field.
     */
    protected void onValueChanged(double d)
    {
        assert isAccessAllowed();
    }

    /**
     * Creates the shared map on the first use by any instance, then this instance's list on its
     * first listener, and otherwise adds to the existing list. The null check on the listener is
     * only an assert.
     */
    public void addValueListener(ChangeListener changelistener)
    {
        assert changelistener != null;
        assert isAccessAllowed();
        if(((AbstractParameter.valueListenerMap) == null))
            valueListenerMap = new HashMap();
        ListenerList listenerlist = (ListenerList)((AbstractParameter.valueListenerMap)).get(this);
        if(listenerlist == null)
        {
            listenerlist = new ListenerList();
            ((AbstractParameter.valueListenerMap)).put(this, listenerlist);
        }
        listenerlist.addListener(changelistener);
    }

    /**
     * Removing the last listener drops this instance's entry, so the static map no longer refers
     * to the instance. Removing without any registration trips only the asserts; with assertions
     * off it does nothing.
     */
    public void removeValueListener(ChangeListener changelistener)
    {
        assert isAccessAllowed();
        assert ((AbstractParameter.valueListenerMap) != null);
        if(((AbstractParameter.valueListenerMap) != null))
        {
            ListenerList listenerlist = (ListenerList)((AbstractParameter.valueListenerMap)).get(this);
            assert listenerlist != null;
            if(listenerlist != null)
            {
                listenerlist.removeListener(changelistener);
                if(listenerlist.getListenerCount() == 0)
                    ((AbstractParameter.valueListenerMap)).remove(this);
            }
        }
    }

    @Override
    public DoubleControl getNormalizedValueTarget()
    {
        assert isAccessAllowed();
        return new DoubleControl(this, getContext().normalizedValueKey());
    }

    @Override
    public double getNormalizedValue()
    {
        assert isAccessAllowed();
        return normalizedValue;
    }

    public final void setNormalizedValue(double d)
    {
        assert isAccessAllowed();
        EditRecorder editrecorder = EditRecorder.forObject(this);
        if(editrecorder != null)
            editrecorder.beginEdit(getNormalizedValueTarget(), Double.valueOf(d));
        applyNormalizedValue(d);
        if(editrecorder != null)
            editrecorder.endEdit();
    }

    protected void applyNormalizedValue(double d)
    {
        assert isAccessAllowed();
        assert isAccessAllowed();
        updateNormalizedValue(d);
    }

    /**
     * Same compare, record, store, hook and notify order as updateValue, but listeners come from
     * the instance field, and a new target is built only when that field is set.
     */
    protected void updateNormalizedValue(double d)
    {
        assert isAccessAllowed();
        if(d != normalizedValue)
        {
            recordChange(getContext().normalizedValueKey(), this, d);
            double oldValue = normalizedValue;
            normalizedValue = d;
            onNormalizedChanged(oldValue);
            if(normalizedListeners != null)
            {
                DoubleControl doublecontrol = getNormalizedValueTarget();
                normalizedListeners.fireValueChanged(doublecontrol, d, oldValue);
            }
        }
    }

    protected void onNormalizedChanged(double d)
    {
        assert isAccessAllowed();
    }

    @Override
    public void addNormalizedValueListener(ChangeListener changelistener)
    {
        assert changelistener != null;
        assert isAccessAllowed();
        // The list is created once and reused; removing listeners never sets the field back to
        // null.
        if(normalizedListeners == null)
            normalizedListeners = new ListenerList();
        normalizedListeners.addListener(changelistener);
    }

    @Override
    public void removeNormalizedValueListener(ChangeListener changelistener)
    {
        assert isAccessAllowed();
        assert normalizedListeners != null;
        if(normalizedListeners != null)
            normalizedListeners.removeListener(changelistener);
    }

    @Override
    public com.drarovan.ramona.core.DoubleControl getModulationTarget()
    {
        assert isAccessAllowed();
        return new com.drarovan.ramona.core.DoubleControl(this, getContext().modulationKey());
    }

    public double getModulation()
    {
        assert isAccessAllowed();
        return modulationAmount;
    }

    /**
     * Same edit bracket as setValue, keyed on the modulation target.
     */
    public final void setModulation(double d)
    {
        assert isAccessAllowed();
        EditRecorder editrecorder = EditRecorder.forObject(this);
        if(editrecorder != null)
            editrecorder.beginEdit(getModulationTarget(), Double.valueOf(d));
        applyModulation(d);
        if(editrecorder != null)
            editrecorder.endEdit();
    }

    protected void applyModulation(double d)
    {
        assert isAccessAllowed();
        assert isAccessAllowed();
        updateModulation(d);
    }

    /**
     * The old modulation amount goes both to the hook and to listeners as the previous value;
     * listeners are looked up in the shared modulation map.
     */
    protected void updateModulation(double d)
    {
        assert isAccessAllowed();
        if(d != modulationAmount)
        {
            recordChange(getContext().modulationKey(), this, d);
            double oldValue = modulationAmount;
            modulationAmount = d;
            onModulationChanged(oldValue);
            if(((AbstractParameter.modulationListenerMap) != null))
            {
                ListenerList listenerlist = (ListenerList)((AbstractParameter.modulationListenerMap)).get(this);
                if(listenerlist != null)
                    listenerlist.fireValueChanged(getModulationTarget(), d, oldValue);
            }
        }
    }

    protected void onModulationChanged(double d)
    {
        assert isAccessAllowed();
    }

    /**
     * Same lazy creation as addValueListener, first the map and then the per-instance list, in the
     * modulation map.
     */
    public void addModulationListener(ChangeListener changelistener)
    {
        assert changelistener != null;
        assert isAccessAllowed();
        if(((AbstractParameter.modulationListenerMap) == null))
            modulationListenerMap = new HashMap();
        ListenerList listenerlist = (ListenerList)((AbstractParameter.modulationListenerMap)).get(this);
        if(listenerlist == null)
        {
            listenerlist = new ListenerList();
            ((AbstractParameter.modulationListenerMap)).put(this, listenerlist);
        }
        listenerlist.addListener(changelistener);
    }

    /**
     * Drops the instance from the modulation map when its last listener is removed.
     */
    public void removeModulationListener(ChangeListener changelistener)
    {
        assert isAccessAllowed();
        assert ((AbstractParameter.modulationListenerMap) != null);
        if(((AbstractParameter.modulationListenerMap) != null))
        {
            ListenerList listenerlist = (ListenerList)((AbstractParameter.modulationListenerMap)).get(this);
            assert listenerlist != null;
            if(listenerlist != null)
            {
                listenerlist.removeListener(changelistener);
                if(listenerlist.getListenerCount() == 0)
                    ((AbstractParameter.modulationListenerMap)).remove(this);
            }
        }
    }

    @Override
    public DoubleControl getBaseTarget()
    {
        assert isAccessAllowed();
        return new DoubleControl(this, getContext().baseKey());
    }

    public double getBase()
    {
        assert isAccessAllowed();
        return base;
    }

    /**
     * Same edit bracket as setValue, keyed on the base target.
     */
    public final void setBase(double d)
    {
        assert isAccessAllowed();
        EditRecorder editrecorder = EditRecorder.forObject(this);
        if(editrecorder != null)
            editrecorder.beginEdit(getBaseTarget(), Double.valueOf(d));
        applyBase(d);
        if(editrecorder != null)
            editrecorder.endEdit();
    }

    protected void applyBase(double d)
    {
        assert isAccessAllowed();
        assert isAccessAllowed();
        updateBase(d);
    }

    /**
     * Same change rules as updateNormalizedValue, notifying through the baseListeners field.
     */
    protected void updateBase(double d)
    {
        assert isAccessAllowed();
        if(d != base)
        {
            recordChange(getContext().baseKey(), this, d);
            double oldValue = base;
            base = d;
            onBaseChanged(oldValue);
            if(baseListeners != null)
            {
                DoubleControl doublecontrol = getBaseTarget();
                baseListeners.fireValueChanged(doublecontrol, d, oldValue);
            }
        }
    }

    protected void onBaseChanged(double d)
    {
        assert isAccessAllowed();
    }

    public void addBaseListener(ChangeListener changelistener)
    {
        assert changelistener != null;
        assert isAccessAllowed();
        if(baseListeners == null)
            baseListeners = new ListenerList();
        baseListeners.addListener(changelistener);
    }

    public void removeBaseListener(ChangeListener changelistener)
    {
        assert isAccessAllowed();
        assert baseListeners != null;
        if(baseListeners != null)
            baseListeners.removeListener(changelistener);
    }

    /**
     * Text properties use a NameParameter target instead of a DoubleControl, with the label key
     * from the shared context.
     */
    @Override
    public com.drarovan.ramona.core.NameParameter getLabelTarget()
    {
        assert isAccessAllowed();
        return new com.drarovan.ramona.core.NameParameter(this, getContext().labelKey());
    }

    @Override
    public String getLabel()
    {
        assert isAccessAllowed();
        return label;
    }

    /**
     * The string is passed to beginEdit as is, with no boxing, before applyLabel runs.
     */
    public final void setLabel(String s)
    {
        assert isAccessAllowed();
        EditRecorder editrecorder = EditRecorder.forObject(this);
        if(editrecorder != null)
            editrecorder.beginEdit(getLabelTarget(), s);
        applyLabel(s);
        if(editrecorder != null)
            editrecorder.endEdit();
    }

    protected void applyLabel(String s)
    {
        assert isAccessAllowed();
        updateLabel(s);
    }

    /**
     * Compares with equals, so an equal string that is a different object counts as no change. A
     * null argument fails the assert, or with assertions off throws NullPointerException from
     * s.equals before anything is recorded.
     */
    protected void updateLabel(String s)
    {
        assert isAccessAllowed();
        assert s != null;
        if(!s.equals(label))
        {
            recordChange(getContext().labelKey(), this, s);
            String s2 = label;
            label = s;
            onLabelChanged(s2);
            if(labelListeners != null)
            {
                com.drarovan.ramona.core.NameParameter nameparameter = getLabelTarget();
                // Listeners get the new text first and the old text second, the same order as the
                // numeric properties.
                labelListeners.fireValueChanged(nameparameter, s, s2);
            }
        }
    }

    protected void onLabelChanged(String s)
    {
        assert isAccessAllowed();
    }

    @Override
    public void addLabelListener(ChangeListener changelistener)
    {
        assert changelistener != null;
        assert isAccessAllowed();
        if(labelListeners == null)
            labelListeners = new ListenerList();
        labelListeners.addListener(changelistener);
    }

    @Override
    public void removeLabelListener(ChangeListener changelistener)
    {
        assert isAccessAllowed();
        assert labelListeners != null;
        if(labelListeners != null)
            labelListeners.removeListener(changelistener);
    }

    public com.drarovan.ramona.core.NameParameter getDescriptionTarget()
    {
        assert isAccessAllowed();
        return new com.drarovan.ramona.core.NameParameter(this, getContext().descriptionKey());
    }

    /**
     * The description has no override marker here, unlike the label; it follows the same text
     * rules.
     */
    public String getDescription()
    {
        assert isAccessAllowed();
        return description;
    }

    public final void setDescription(String s)
    {
        assert isAccessAllowed();
        EditRecorder editrecorder = EditRecorder.forObject(this);
        if(editrecorder != null)
            editrecorder.beginEdit(getDescriptionTarget(), s);
        applyDescription(s);
        if(editrecorder != null)
            editrecorder.endEdit();
    }

    protected void applyDescription(String s)
    {
        assert isAccessAllowed();
        updateDescription(s);
    }

    /**
     * Same equals check and null rule as updateLabel; listeners come from the static description
     * map.
     */
    protected void updateDescription(String s)
    {
        assert isAccessAllowed();
        assert s != null;
        if(!s.equals(description))
        {
            recordChange(getContext().descriptionKey(), this, s);
            String s2 = description;
            description = s;
            onDescriptionChanged(s2);
            if(((AbstractParameter.descriptionListenerMap) != null))
            {
                ListenerList listenerlist = (ListenerList)((AbstractParameter.descriptionListenerMap)).get(this);
                if(listenerlist != null)
                    listenerlist.fireValueChanged(getDescriptionTarget(), s, s2);
            }
        }
    }

    protected void onDescriptionChanged(String s)
    {
        assert isAccessAllowed();
    }

    /**
     * Same lazy map-then-list creation as the other map-backed properties, in the description map.
     */
    public void addDescriptionListener(ChangeListener changelistener)
    {
        assert changelistener != null;
        assert isAccessAllowed();
        if(((AbstractParameter.descriptionListenerMap) == null))
            descriptionListenerMap = new HashMap();
        ListenerList listenerlist = (ListenerList)((AbstractParameter.descriptionListenerMap)).get(this);
        if(listenerlist == null)
        {
            listenerlist = new ListenerList();
            ((AbstractParameter.descriptionListenerMap)).put(this, listenerlist);
        }
        listenerlist.addListener(changelistener);
    }

    public void removeDescriptionListener(ChangeListener changelistener)
    {
        assert isAccessAllowed();
        assert ((AbstractParameter.descriptionListenerMap) != null);
        if(((AbstractParameter.descriptionListenerMap) != null))
        {
            ListenerList listenerlist = (ListenerList)((AbstractParameter.descriptionListenerMap)).get(this);
            assert listenerlist != null;
            if(listenerlist != null)
            {
                listenerlist.removeListener(changelistener);
                if(listenerlist.getListenerCount() == 0)
                    ((AbstractParameter.descriptionListenerMap)).remove(this);
            }
        }
    }

    /**
     * The enabled flag uses a BoolParamRef target, and setEnabled boxes the flag with
     * Boolean.valueOf for the edit.
     */
    public com.drarovan.ramona.core.BoolParamRef getEnabledTarget()
    {
        assert isAccessAllowed();
        return new com.drarovan.ramona.core.BoolParamRef(this, getContext().enabledKey());
    }

    public boolean isEnabled()
    {
        assert isAccessAllowed();
        return enabled;
    }

    public final void setEnabled(boolean flag)
    {
        assert isAccessAllowed();
        EditRecorder editrecorder = EditRecorder.forObject(this);
        if(editrecorder != null)
            editrecorder.beginEdit(getEnabledTarget(), Boolean.valueOf(flag));
        applyEnabled(flag);
        if(editrecorder != null)
            editrecorder.endEdit();
    }

    protected void applyEnabled(boolean flag)
    {
        assert isAccessAllowed();
        updateEnabled(flag);
    }

    protected void updateEnabled(boolean flag)
    {
        assert isAccessAllowed();
        // Only a real toggle from false to true or from true to false records and notifies.
        if(flag != enabled)
        {
            recordChange(getContext().enabledKey(), this, flag);
            boolean flag2 = enabled;
            enabled = flag;
            onEnabledChanged(flag2);
            if(((AbstractParameter.enabledListenerMap) != null))
            {
                ListenerList listenerlist = (ListenerList)((AbstractParameter.enabledListenerMap)).get(this);
                if(listenerlist != null)
                    listenerlist.fireValueChanged(getEnabledTarget(), flag, flag2);
            }
        }
    }

    protected void onEnabledChanged(boolean flag)
    {
        assert isAccessAllowed();
    }

    /**
     * Registers in the static enabled map, creating the map and this instance's list on first use.
     */
    public void addEnabledListener(ChangeListener changelistener)
    {
        assert changelistener != null;
        assert isAccessAllowed();
        if(((AbstractParameter.enabledListenerMap) == null))
            enabledListenerMap = new HashMap();
        ListenerList listenerlist = (ListenerList)((AbstractParameter.enabledListenerMap)).get(this);
        if(listenerlist == null)
        {
            listenerlist = new ListenerList();
            ((AbstractParameter.enabledListenerMap)).put(this, listenerlist);
        }
        listenerlist.addListener(changelistener);
    }

    public void removeEnabledListener(ChangeListener changelistener)
    {
        assert isAccessAllowed();
        assert ((AbstractParameter.enabledListenerMap) != null);
        if(((AbstractParameter.enabledListenerMap) != null))
        {
            ListenerList listenerlist = (ListenerList)((AbstractParameter.enabledListenerMap)).get(this);
            assert listenerlist != null;
            if(listenerlist != null)
            {
                listenerlist.removeListener(changelistener);
                if(listenerlist.getListenerCount() == 0)
                    ((AbstractParameter.enabledListenerMap)).remove(this);
            }
        }
    }

    /**
     * Integer properties use an IntControl target, with the index key from the shared context.
     */
    public com.drarovan.ramona.core.IntControl getIndexTarget()
    {
        assert isAccessAllowed();
        return new com.drarovan.ramona.core.IntControl(this, getContext().indexKey());
    }

    public int getIndex()
    {
        assert isAccessAllowed();
        return index;
    }

    public final void setIndex(int i)
    {
        assert isAccessAllowed();
        EditRecorder editrecorder = EditRecorder.forObject(this);
        if(editrecorder != null)
            editrecorder.beginEdit(getIndexTarget(), Integer.valueOf(i));
        applyIndex(i);
        if(editrecorder != null)
            editrecorder.endEdit();
    }

    protected void applyIndex(int i)
    {
        assert isAccessAllowed();
        assert isAccessAllowed();
        // The clamp bounds are the int limits themselves, so any int passes through unchanged; for
        // example 7 stays 7 and Integer.MIN_VALUE stays Integer.MIN_VALUE.
        updateIndex(Math.min(Math.max(i, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }

    protected void updateIndex(int i)
    {
        assert i >= Integer.MIN_VALUE;
        assert i <= Integer.MAX_VALUE;
        assert isAccessAllowed();
        // A changed index is recorded, stored and passed to onIndexChanged as the old index before
        // listeners in the index map are told.
        if(i != index)
        {
            recordChange(getContext().indexKey(), this, i);
            int j = index;
            index = i;
            onIndexChanged(j);
            if(((AbstractParameter.indexListenerMap) != null))
            {
                ListenerList listenerlist = (ListenerList)((AbstractParameter.indexListenerMap)).get(this);
                if(listenerlist != null)
                    listenerlist.fireValueChanged(getIndexTarget(), i, j);
            }
        }
    }

    protected void onIndexChanged(int i)
    {
        assert isAccessAllowed();
    }

    /**
     * Same lazy creation as the other map-backed listeners, in the index map.
     */
    public void addIndexListener(ChangeListener changelistener)
    {
        assert changelistener != null;
        assert isAccessAllowed();
        if(((AbstractParameter.indexListenerMap) == null))
            indexListenerMap = new HashMap();
        ListenerList listenerlist = (ListenerList)((AbstractParameter.indexListenerMap)).get(this);
        if(listenerlist == null)
        {
            listenerlist = new ListenerList();
            ((AbstractParameter.indexListenerMap)).put(this, listenerlist);
        }
        listenerlist.addListener(changelistener);
    }

    public void removeIndexListener(ChangeListener changelistener)
    {
        assert isAccessAllowed();
        assert ((AbstractParameter.indexListenerMap) != null);
        if(((AbstractParameter.indexListenerMap) != null))
        {
            ListenerList listenerlist = (ListenerList)((AbstractParameter.indexListenerMap)).get(this);
            assert listenerlist != null;
            if(listenerlist != null)
            {
                listenerlist.removeListener(changelistener);
                if(listenerlist.getListenerCount() == 0)
                    ((AbstractParameter.indexListenerMap)).remove(this);
            }
        }
    }

    /**
     * The unit is a text property like the label, with its own key and a static listener map.
     */
    public com.drarovan.ramona.core.NameParameter getUnitTarget()
    {
        assert isAccessAllowed();
        return new com.drarovan.ramona.core.NameParameter(this, getContext().unitKey());
    }

    public String getUnit()
    {
        assert isAccessAllowed();
        return unit;
    }

    public final void setUnit(String s)
    {
        assert isAccessAllowed();
        EditRecorder editrecorder = EditRecorder.forObject(this);
        if(editrecorder != null)
            editrecorder.beginEdit(getUnitTarget(), s);
        applyUnit(s);
        if(editrecorder != null)
            editrecorder.endEdit();
    }

    protected void applyUnit(String s)
    {
        assert isAccessAllowed();
        updateUnit(s);
    }

    protected void updateUnit(String s)
    {
        assert isAccessAllowed();
        assert s != null;
        // Same equals check and null rule as updateLabel.
        if(!s.equals(unit))
        {
            recordChange(getContext().unitKey(), this, s);
            String s2 = unit;
            unit = s;
            onUnitChanged(s2);
            if(((AbstractParameter.unitListenerMap) != null))
            {
                ListenerList listenerlist = (ListenerList)((AbstractParameter.unitListenerMap)).get(this);
                if(listenerlist != null)
                    listenerlist.fireValueChanged(getUnitTarget(), s, s2);
            }
        }
    }

    protected void onUnitChanged(String s)
    {
        assert isAccessAllowed();
    }

    /**
     * Registers in the static unit map, creating the map and this instance's list on first use.
     */
    public void addUnitListener(ChangeListener changelistener)
    {
        assert changelistener != null;
        assert isAccessAllowed();
        if(((AbstractParameter.unitListenerMap) == null))
            unitListenerMap = new HashMap();
        ListenerList listenerlist = (ListenerList)((AbstractParameter.unitListenerMap)).get(this);
        if(listenerlist == null)
        {
            listenerlist = new ListenerList();
            ((AbstractParameter.unitListenerMap)).put(this, listenerlist);
        }
        listenerlist.addListener(changelistener);
    }

    public void removeUnitListener(ChangeListener changelistener)
    {
        assert isAccessAllowed();
        assert ((AbstractParameter.unitListenerMap) != null);
        if(((AbstractParameter.unitListenerMap) != null))
        {
            ListenerList listenerlist = (ListenerList)((AbstractParameter.unitListenerMap)).get(this);
            assert listenerlist != null;
            if(listenerlist != null)
            {
                listenerlist.removeListener(changelistener);
                if(listenerlist.getListenerCount() == 0)
                    ((AbstractParameter.unitListenerMap)).remove(this);
            }
        }
    }

    /**
     * Narrows the owner from the superclass to Range; an owner of another type throws
     * ClassCastException, and a null owner is returned as null.
     */
    @Override
    public Range getOwner()
    {
        return (Range)super.getOwner();
    }

    public com.drarovan.ramona.core.IntControl getStepsTarget()
    {
        assert isAccessAllowed();
        return new com.drarovan.ramona.core.IntControl(this, getContext().stepsKey());
    }

    @Override
    public int getSteps()
    {
        assert isAccessAllowed();
        return steps;
    }

    public final void setSteps(int i)
    {
        assert isAccessAllowed();
        EditRecorder editrecorder = EditRecorder.forObject(this);
        if(editrecorder != null)
            editrecorder.beginEdit(getStepsTarget(), Integer.valueOf(i));
        applySteps(i);
        if(editrecorder != null)
            editrecorder.endEdit();
    }

    protected void applySteps(int i)
    {
        assert isAccessAllowed();
        assert isAccessAllowed();
        // As in applyIndex, the bounds are the int limits, so a step count such as 12 or -3
        // reaches updateSteps unchanged.
        updateSteps(Math.min(Math.max(i, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }

    /**
     * No range is enforced here, so zero or negative step counts are stored as given.
     */
    protected void updateSteps(int i)
    {
        assert i >= Integer.MIN_VALUE;
        assert i <= Integer.MAX_VALUE;
        assert isAccessAllowed();
        if(i != steps)
        {
            recordChange(getContext().stepsKey(), this, i);
            int j = steps;
            steps = i;
            onStepsChanged(j);
            if(((AbstractParameter.stepsListenerMap) != null))
            {
                ListenerList listenerlist = (ListenerList)((AbstractParameter.stepsListenerMap)).get(this);
                if(listenerlist != null)
                    listenerlist.fireValueChanged(getStepsTarget(), i, j);
            }
        }
    }

    protected void onStepsChanged(int i)
    {
        assert isAccessAllowed();
    }

    /**
     * Same lazy creation as the other map-backed listeners, in the steps map.
     */
    public void addStepsListener(ChangeListener changelistener)
    {
        assert changelistener != null;
        assert isAccessAllowed();
        if(((AbstractParameter.stepsListenerMap) == null))
            stepsListenerMap = new HashMap();
        ListenerList listenerlist = (ListenerList)((AbstractParameter.stepsListenerMap)).get(this);
        if(listenerlist == null)
        {
            listenerlist = new ListenerList();
            ((AbstractParameter.stepsListenerMap)).put(this, listenerlist);
        }
        listenerlist.addListener(changelistener);
    }

    public void removeStepsListener(ChangeListener changelistener)
    {
        assert isAccessAllowed();
        assert ((AbstractParameter.stepsListenerMap) != null);
        if(((AbstractParameter.stepsListenerMap) != null))
        {
            ListenerList listenerlist = (ListenerList)((AbstractParameter.stepsListenerMap)).get(this);
            assert listenerlist != null;
            if(listenerlist != null)
            {
                listenerlist.removeListener(changelistener);
                if(listenerlist.getListenerCount() == 0)
                    ((AbstractParameter.stepsListenerMap)).remove(this);
            }
        }
    }

    /**
     * Float and double writes are recorded as actions rather than edits: the target is an
     * ActionTarget on an action key, and the argument travels in an Object array.
     */
    public com.drarovan.ramona.core.ActionTarget getFloatTarget()
    {
        assert isAccessAllowed();
        return new com.drarovan.ramona.core.ActionTarget(this, getContext().floatActionKey());
    }

    /**
     * beginAction and endAction bracket the abstract apply. There is no equality check,
     * recordChange or listener call here, so the subclass's applyFloatValue is the whole effect.
     */
    public final void setFloatValue(float f)
    {
        assert isAccessAllowed();
        EditRecorder editrecorder = EditRecorder.forObject(this);
        if(editrecorder != null)
            editrecorder.beginAction(getFloatTarget(), new Object[] {
                Float.valueOf(f)
            });
        applyFloatValue(f);
        if(editrecorder != null)
            editrecorder.endAction();
    }

    /**
     * Concrete subclasses decide how a float write affects the stored properties; this class
     * stores nothing for it.
     */
    protected abstract void applyFloatValue(float f);

    public com.drarovan.ramona.core.ActionTarget getDoubleTarget()
    {
        assert isAccessAllowed();
        return new com.drarovan.ramona.core.ActionTarget(this, getContext().doubleActionKey());
    }

    /**
     * Same action bracket as setFloatValue, with the value boxed as a Double and keyed on the
     * double action.
     */
    public final void setDoubleValue(double d)
    {
        assert isAccessAllowed();
        EditRecorder editrecorder = EditRecorder.forObject(this);
        if(editrecorder != null)
            editrecorder.beginAction(getDoubleTarget(), new Object[] {
                Double.valueOf(d)
            });
        applyDoubleValue(d);
        if(editrecorder != null)
            editrecorder.endAction();
    }

    /**
     * Concrete subclasses decide how a double write affects the stored properties; this class
     * stores nothing for it.
     */
    protected abstract void applyDoubleValue(double d);

}
