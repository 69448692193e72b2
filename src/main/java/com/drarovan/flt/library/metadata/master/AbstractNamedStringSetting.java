/*
 * Keeps seven string properties (label, description, shortName, category, group, tooltip, keyword)
 * on a setting whose parent container is looked up through the setting registry. Each property
 * follows one pattern: the public setter delegates to a protected set...Value method. That method
 * compares with equals, stores the new value, calls the protected on...Changed hook, and then
 * fires a value-changed event to this instance's listener list. The listener lists live in static
 * maps keyed by instance; a list is created on the first add and dropped from its map when its
 * last listener is removed. initialize writes all seven fields directly, with no hook and no
 * event. The inherited accessors resolve either to the registry or to the parent container.
 */
package com.drarovan.flt.library.metadata.master;

import java.util.HashMap;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.NameParameter;
import com.drarovan.ramona.core.StyleValue;

import unnamed.ChangeListener;
import unnamed.ContextHolder;
import unnamed.HostContext;
import unnamed.ListenerList;
import unnamed.PropertyOwner;

/**
 * Abstract base class for objects with seven string properties, each of
 * which notifies its registered listeners when its value changes.
 */
public abstract class AbstractNamedStringSetting extends MasterObject
    implements PropertyOwner
{

    /* ============ Data ============ */

    // Listener lists are kept in static maps keyed by instance and are
    // created on the first registration.
    private static HashMap labelListeners;
    /**
     * Starts as the empty string, as do the other six properties, so on a fresh instance
     * setLabelValue("") counts as no change and fires nothing.
     */
    protected String label = "";

    /**
     * Like the other six maps, this one is static and shared by every instance of every subclass.
     * An instance stays referenced as a key until its last listener for this property is removed.
     */
    private static HashMap descriptionListeners;
    protected String description = "";

    private static HashMap shortNameListeners;
    protected String shortName = "";

    private static HashMap categoryListeners;
    protected String category = "";

    private static HashMap groupListeners;
    protected String group = "";

    private static HashMap tooltipListeners;
    protected String tooltip = "";

    private static HashMap keywordListeners;
    protected String keyword = "";

    /* ============ Constructor ============ */

    protected AbstractNamedStringSetting()
    {
    }

    /* ============ For descendants ============ */

    /**
     * Sets all properties at once, without notifying any listeners.
     */
    protected final void initialize(
        String label, String description, String shortName, String category, String group,
        String tooltip, String keyword)
    {
        // These are plain field writes: no on...Changed hook runs and no listener is notified.
        // Unlike the setters, nothing rejects null here. A stored null makes getLabel return null,
        // and the next setLabelValue with any non-null value counts as a change, since
        // equals(null) is false.
        this.label = label;
        this.description = description;
        this.shortName = shortName;
        this.category = category;
        this.group = group;
        this.tooltip = tooltip;
        this.keyword = keyword;

    }

    /* ============ Parent ============ */

    public MasterItem getParentContainer()
    {
        // The registry maps this setting to its container. Casting this to MasterItem throws
        // ClassCastException for any instance that is not also a MasterItem. The result is cast
        // back to MasterItem, so a null container comes back as null.
        return (MasterItem)MasterTypes.getSettingRegistry().getContainer((StyleValue)(MasterItem)this);
    }

    /* ============ labelParameter ============ */

    public SettingRegistry getRegistry()
    {
        // Fetched from MasterTypes on every call rather than kept in a field; each parameter
        // getter and each registry-typed accessor below goes through here.
        return MasterTypes.getSettingRegistry();
    }

    public NameParameter getLabelParameter()
    {
        assert isValid();
        // A new NameParameter pairing this object with the registry's label field is built on
        // every call, including once per notification in setLabelValue.
        return new NameParameter(this, this.getRegistry().getLabelField());
    }

    public String getLabel()
    {
        assert isValid();
        return label;
    }

    public void setLabel(String __value)
    {
        assert isValid();
        // Only forwards, so a subclass that overrides setLabelValue also changes what the public
        // setter does.
        this.setLabelValue(__value);
    }

    /**
     * Sets the label property to the given value, when that will result
     * in a change
     */
    protected void setLabelValue(String __value)
    {
        assert isValid();
        // With assertions disabled, null is not caught here and the equals call below throws
        // NullPointerException before anything is stored.
        assert __value != null;

        // Example: label is "" and "Name" is passed. The values differ, so label becomes "Name",
        // onLabelChanged("") runs, and listeners get ("Name", ""). Passing "Name" again then
        // returns with no hook call and no event.
        if (!__value.equals(label))
        {
            String oldValue = label;
            label = __value;
            // The hook runs after the field is updated and before any listener is called, so state
            // a subclass changes in the hook is already in place when listeners run.
            onLabelChanged(oldValue);
            // A null map means no listener has ever been added for this property on any instance.
            if (labelListeners != null)
            {
                // HashMap looks the key up through equals and hashCode. If a subclass overrides
                // them, two distinct instances that compare equal share one listener list.
                ListenerList l =
                    (ListenerList)labelListeners.get(this);

                if (l != null)
                    l.fireValueChanged(
                        this.getLabelParameter(), __value, oldValue);
            }
        }
    }

    /**
     * Empty hook for subclasses; it receives the previous value, and the new one is already in the
     * field.
     */
    protected void onLabelChanged(String oldValue)
    {
        assert isValid();

    }

    public void addLabelListener(ChangeListener cl)
    {
        assert cl != null;
        assert isValid();

        // The map is created on the first registration for any instance and is never set back to
        // null afterwards.
        if (labelListeners == null)
            labelListeners = new HashMap();

        ListenerList l = (ListenerList)labelListeners.get(this);

        if (l == null)
        {
            l = new ListenerList();
            labelListeners.put(this, l);
        }
        l.addListener(cl);
    }

    /* ============ Listeners ============ */

    public void removeLabelListener(ChangeListener cl)
    {
        assert isValid();
        // The asserts expect a list to exist. With assertions off, removing a listener from a
        // property that never had one does nothing.
        assert labelListeners != null;

        if (labelListeners != null)
        {
            ListenerList l = (ListenerList)labelListeners.get(this);
            assert l != null;

            if (l != null)
            {
                l.removeListener(cl);
                // Dropping the empty list removes the map's reference to this instance. Later
                // setLabelValue calls then find no list and skip firing, and the next add creates
                // a fresh list.
                if (l.getListenerCount() == 0)
                    labelListeners.remove(this);
            }
        }
    }

    /* ============ descriptionParameter ============ */

    public NameParameter getDescriptionParameter()
    {
        // Built fresh on each call, like getLabelParameter, so two notifications never carry the
        // same parameter object.
        assert isValid();
        return new NameParameter(this,
            this.getRegistry().getDescriptionField());
    }

    public String getDescription()
    {
        assert isValid();
        return description;
    }

    public void setDescription(String __value)
    {
        assert isValid();
        this.setDescriptionValue(__value);
    }

    /**
     * Sets the description property to the given value, when that will result
     * in a change
     */
    protected void setDescriptionValue(String __value)
    {
        assert isValid();
        assert (__value != null);

        // Same compare, store, hook, notify order as setLabelValue. Description listeners receive
        // getDescriptionParameter() with the new and old values.
        if (!__value.equals(description))
        {
            String oldValue = description;
            description = __value;
            onDescriptionChanged(oldValue);
            if (descriptionListeners != null)
            {
                ListenerList l =
                    (ListenerList)descriptionListeners.get(this);

                if (l != null)
                    l.fireValueChanged(
                        this.getDescriptionParameter(), __value, oldValue);
            }
        }
    }

    protected void onDescriptionChanged(String oldValue)
    {
        assert isValid();

    }

    public void addDescriptionListener(ChangeListener cl)
    {
        assert cl != null;
        assert isValid();

        // Created lazily, like the label map; registering for description does not create any of
        // the other maps.
        if (descriptionListeners == null)
            descriptionListeners = new HashMap();

        ListenerList l =
            (ListenerList)descriptionListeners.get(this);

        if (l == null)
        {
            l = new ListenerList();
            descriptionListeners.put(this, l);
        }
        l.addListener(cl);
    }

    public void removeDescriptionListener(ChangeListener cl)
    {
        assert isValid();
        assert descriptionListeners != null;

        if (descriptionListeners != null)
        {
            ListenerList l =
                (ListenerList)descriptionListeners.get(this);
            assert l != null;

            if (l != null)
            {
                l.removeListener(cl);
                // Once the last description listener goes, this instance is no longer a key in the
                // description map.
                if (l.getListenerCount() == 0)
                    descriptionListeners.remove(this);
            }
        }
    }

    /* ============ shortNameParameter ============ */

    public NameParameter getShortNameParameter()
    {
        assert isValid();
        return new NameParameter(this,
            this.getRegistry().getShortNameField());
    }

    public String getShortName()
    {
        assert isValid();
        return shortName;
    }

    public void setShortName(String __value)
    {
        assert isValid();
        this.setShortNameValue(__value);
    }

    /**
     * Sets the shortName property to the given value, when that will result
     * in a change
     */
    protected void setShortNameValue(String __value)
    {
        assert isValid();
        assert (__value != null);

        // An unchanged shortName fires nothing; a change calls onShortNameChanged before shortName
        // listeners are told.
        if (!__value.equals(shortName))
        {
            String oldValue = shortName;
            shortName = __value;
            onShortNameChanged(oldValue);
            if (shortNameListeners != null)
            {
                ListenerList l =
                    (ListenerList)shortNameListeners.get(this);

                if (l != null)
                    l.fireValueChanged(
                        this.getShortNameParameter(), __value, oldValue);
            }
        }
    }

    protected void onShortNameChanged(String oldValue)
    {
        assert isValid();

    }

    public void addShortNameListener(ChangeListener cl)
    {
        assert cl != null;
        assert isValid();

        if (shortNameListeners == null)
            shortNameListeners = new HashMap();

        ListenerList l =
            (ListenerList)shortNameListeners.get(this);

        if (l == null)
        {
            l = new ListenerList();
            shortNameListeners.put(this, l);
        }
        l.addListener(cl);
    }

    public void removeShortNameListener(ChangeListener cl)
    {
        assert isValid();
        assert shortNameListeners != null;

        if (shortNameListeners != null)
        {
            ListenerList l =
                (ListenerList)shortNameListeners.get(this);
            assert l != null;

            if (l != null)
            {
                l.removeListener(cl);
                if (l.getListenerCount() == 0)
                    shortNameListeners.remove(this);
            }
        }
    }

    /* ============ categoryParameter ============ */

    public NameParameter getCategoryParameter()
    {
        assert isValid();
        return new NameParameter(this,
            this.getRegistry().getCategoryField());
    }

    public String getCategory()
    {
        assert isValid();
        return category;
    }

    public void setCategory(String __value)
    {
        assert isValid();
        this.setCategoryValue(__value);
    }

    /**
     * Sets the category property to the given value, when that will result
     * in a change
     */
    protected void setCategoryValue(String __value)
    {
        assert isValid();
        assert (__value != null);

        // Category follows the same order: the hook sees the new field value before any listener
        // runs.
        if (!__value.equals(category))
        {
            String oldValue = category;
            category = __value;
            onCategoryChanged(oldValue);
            if (categoryListeners != null)
            {
                ListenerList l =
                    (ListenerList)categoryListeners.get(this);

                if (l != null)
                    l.fireValueChanged(
                        this.getCategoryParameter(), __value, oldValue);
            }
        }
    }

    protected void onCategoryChanged(String oldValue)
    {
        assert isValid();

    }

    public void addCategoryListener(ChangeListener cl)
    {
        assert cl != null;
        assert isValid();

        if (categoryListeners == null)
            categoryListeners = new HashMap();

        ListenerList l =
            (ListenerList)categoryListeners.get(this);

        if (l == null)
        {
            l = new ListenerList();
            categoryListeners.put(this, l);
        }
        l.addListener(cl);
    }

    public void removeCategoryListener(ChangeListener cl)
    {
        assert isValid();
        assert categoryListeners != null;

        if (categoryListeners != null)
        {
            ListenerList l =
                (ListenerList)categoryListeners.get(this);
            assert l != null;

            if (l != null)
            {
                l.removeListener(cl);
                if (l.getListenerCount() == 0)
                    categoryListeners.remove(this);
            }
        }
    }

    /* ============ groupParameter ============ */

    public NameParameter getGroupParameter()
    {
        assert isValid();
        return new NameParameter(this,
            this.getRegistry().getGroupField());
    }

    public String getGroup()
    {
        assert isValid();
        return group;
    }

    public void setGroup(String __value)
    {
        assert isValid();
        this.setGroupValue(__value);
    }

    /**
     * Sets the group property to the given value, when that will result
     * in a change
     */
    protected void setGroupValue(String __value)
    {
        assert isValid();
        assert (__value != null);

        // Group changes are detected with equals, so a different String object holding the same
        // text is not a change.
        if (!__value.equals(group))
        {
            String oldValue = group;
            group = __value;
            onGroupChanged(oldValue);
            if (groupListeners != null)
            {
                ListenerList l =
                    (ListenerList)groupListeners.get(this);

                if (l != null)
                    l.fireValueChanged(
                        this.getGroupParameter(), __value, oldValue);
            }
        }
    }

    protected void onGroupChanged(String oldValue)
    {
        assert isValid();

    }

    public void addGroupListener(ChangeListener cl)
    {
        assert cl != null;
        assert isValid();

        if (groupListeners == null)
            groupListeners = new HashMap();

        ListenerList l =
            (ListenerList)groupListeners.get(this);

        if (l == null)
        {
            l = new ListenerList();
            groupListeners.put(this, l);
        }
        l.addListener(cl);
    }

    public void removeGroupListener(ChangeListener cl)
    {
        assert isValid();
        assert groupListeners != null;

        if (groupListeners != null)
        {
            ListenerList l =
                (ListenerList)groupListeners.get(this);
            assert l != null;

            if (l != null)
            {
                l.removeListener(cl);
                // Removing the last group listener drops the list, so later group changes notify
                // no one until a listener is added again.
                if (l.getListenerCount() == 0)
                    groupListeners.remove(this);
            }
        }
    }

    /* ============ tooltipParameter ============ */

    public NameParameter getTooltipParameter()
    {
        assert isValid();
        return new NameParameter(this,
            this.getRegistry().getTooltipField());
    }

    public String getTooltip()
    {
        assert isValid();
        return tooltip;
    }

    public void setTooltip(String __value)
    {
        assert isValid();
        this.setTooltipValue(__value);
    }

    /**
     * Sets the tooltip property to the given value, when that will result
     * in a change
     */
    protected void setTooltipValue(String __value)
    {
        assert isValid();
        assert (__value != null);

        // Tooltip listeners fire only when the stored text actually differs.
        if (!__value.equals(tooltip))
        {
            String oldValue = tooltip;
            tooltip = __value;
            onTooltipChanged(oldValue);
            if (tooltipListeners != null)
            {
                ListenerList l =
                    (ListenerList)tooltipListeners.get(this);

                if (l != null)
                    l.fireValueChanged(
                        this.getTooltipParameter(), __value, oldValue);
            }
        }
    }

    protected void onTooltipChanged(String oldValue)
    {
        assert isValid();

    }

    public void addTooltipListener(ChangeListener cl)
    {
        assert cl != null;
        assert isValid();

        if (tooltipListeners == null)
            tooltipListeners = new HashMap();

        ListenerList l =
            (ListenerList)tooltipListeners.get(this);

        if (l == null)
        {
            l = new ListenerList();
            tooltipListeners.put(this, l);
        }
        l.addListener(cl);
    }

    public void removeTooltipListener(ChangeListener cl)
    {
        assert isValid();
        assert tooltipListeners != null;

        if (tooltipListeners != null)
        {
            ListenerList l =
                (ListenerList)tooltipListeners.get(this);
            assert l != null;

            if (l != null)
            {
                l.removeListener(cl);
                if (l.getListenerCount() == 0)
                    tooltipListeners.remove(this);
            }
        }
    }

    /* ============ keywordParameter ============ */

    public NameParameter getKeywordParameter()
    {
        assert isValid();
        return new NameParameter(this,
            this.getRegistry().getKeywordField());
    }

    public String getKeyword()
    {
        assert isValid();
        return keyword;
    }

    public void setKeyword(String __value)
    {
        assert isValid();
        this.setKeywordValue(__value);
    }

    /**
     * Sets the keyword property to the given value, when that will result
     * in a change
     */
    protected void setKeywordValue(String __value)
    {
        assert isValid();
        assert (__value != null);

        // Keyword follows the same pattern; listeners get getKeywordParameter() as the source.
        if (!__value.equals(keyword))
        {
            String oldValue = keyword;
            keyword = __value;
            onKeywordChanged(oldValue);
            if (keywordListeners != null)
            {
                ListenerList l =
                    (ListenerList)keywordListeners.get(this);

                if (l != null)
                    l.fireValueChanged(
                        this.getKeywordParameter(), __value, oldValue);
            }
        }
    }

    protected void onKeywordChanged(String oldValue)
    {
        assert isValid();

    }

    public void addKeywordListener(ChangeListener cl)
    {
        assert cl != null;
        assert isValid();

        if (keywordListeners == null)
            keywordListeners = new HashMap();

        ListenerList l =
            (ListenerList)keywordListeners.get(this);

        if (l == null)
        {
            l = new ListenerList();
            keywordListeners.put(this, l);
        }
        l.addListener(cl);
    }

    public void removeKeywordListener(ChangeListener cl)
    {
        assert isValid();
        assert keywordListeners != null;

        if (keywordListeners != null)
        {
            ListenerList l =
                (ListenerList)keywordListeners.get(this);
            assert l != null;

            if (l != null)
            {
                l.removeListener(cl);
                if (l.getListenerCount() == 0)
                    keywordListeners.remove(this);
            }
        }
    }

    /* ============ Inherited accessors ============ */

    @Override
    public MasterObjectRegistry getMasterObjectRegistry()
    {
        // This and the other registry-typed accessors below return the one SettingRegistry, so
        // that type must be assignable to MasterObjectRegistry, HostContext, MasterNodeRegistry,
        // MasterElementRegistry and ContextHolder.
        return this.getRegistry();
    }

    @Override
    public MasterObject getMasterObject()
    {
        // This and the other container-typed accessors each repeat the registry lookup in
        // getParentContainer and return the same MasterItem viewed through a different interface.
        return this.getParentContainer();
    }

    @Override
    public HostContext getHostContext()
    {
        return this.getRegistry();
    }

    @Override
    public StyleValue getStyleValue()
    {
        return this.getParentContainer();
    }

    @Override
    public MasterNodeRegistry getMasterNodeRegistry()
    {
        return this.getRegistry();
    }

    @Override
    public MasterNode getMasterNode()
    {
        return this.getParentContainer();
    }

    @Override
    public MasterElementRegistry getMasterElementRegistry()
    {
        return this.getRegistry();
    }

    @Override
    public MasterElement getMasterElement()
    {
        return this.getParentContainer();
    }

    @Override
    public ChangeContext getChangeContext()
    {
        return this.getParentContainer();
    }

    @Override
    public ContextHolder getContextHolder()
    {
        return this.getRegistry();
    }

    /* ============= Clone ============ */

    @Override
    public Object clone()
    {
        // Returns a shallow copy of this setting; the string properties are immutable.
        try
        {
            // Object.clone copies every field. The clone is a new key for the static listener
            // maps, so it has no listeners of its own, unless an overridden equals makes it match
            // the original.
            return super.clone();
        }
        catch (Exception e)
        {
            // Any failure, such as CloneNotSupportedException when the runtime class is not
            // Cloneable, is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }
}
