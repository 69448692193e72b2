/*
 * Exposes one style relationship under the many accessor names its callers use. Every writer
 * funnels into store, every reader of the current value into load, and every request for a
 * binding, accessor, layout or parameter into address, always with the same context. Type queries
 * answer with getType or getOwner, and the flag queries are either fixed or derived from
 * persistence, optionality and reference strength. Because all the wrappers share these three
 * calls, any change to storage belongs in those calls, not in the wrappers.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ObjectInstance;
import com.drarovan.ramona.core.Parameter;
import com.drarovan.ramona.core.ReferenceTarget;
import com.drarovan.ramona.core.StyleAccessor;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleValue;
import com.drarovan.ramona.core.Value;
import com.drarovan.ramona.core.ValueBinding;
import com.drarovan.ramona.core.ValueModel;
import com.drarovan.ramona.core.ValueSource;

/**
 * A style setting: a property of a style object that holds one style value. The generated
 * settings override the accessors they use with the style object's own fields; the others keep
 * the value in this property. The setters under their several names all store the value, the
 * getters read it, and the addresses of the setting on an object are binding parameters.
 */
public abstract class StyleSetting extends Relationship {

    /**
     * Passes every argument unchanged to the relationship constructor and keeps nothing here.
     */
    protected StyleSetting(String name, int id, ReferenceStrength strength, String key, boolean isAbstract,
            boolean optional) {
        super(name, id, strength, key, isAbstract, optional);
    }

    /**
     * Listener registration is delegated to the relationship. The ObjectInstance overload below
     * casts its context to ChangeContext, so it throws ClassCastException for an instance that is
     * not also a change context.
     */
    public void addChangeListener(ChangeContext c, ChangeListener v) { super.addListener(c, v); }
    public void addListener(ObjectInstance c, ChangeListener v) { super.addListener((ChangeContext) c, v); }
    /**
     * Every apply, assign, init, set, store and update variant behaves the same way: the second
     * argument, whatever its declared type, goes to store for context c. The overloads exist only
     * so that callers holding a StyleValue, a Value or a plain Object all resolve to a method.
     */
    public void apply(ChangeContext c, StyleValue v) { store(c, v); }
    public void applyObject(ChangeContext c, Object v) { store(c, v); }
    public void applyObjectValue(ChangeContext c, Object v) { store(c, v); }
    public void applyRawValue(ChangeContext c, Object v) { store(c, v); }
    public void applySource(ChangeContext c, Value v) { store(c, v); }
    public void applySourceObject(ChangeContext c, Object v) { store(c, v); }
    public void applyStyleValue(ChangeContext c, StyleValue v) { store(c, v); }
    public void applyValue(ChangeContext c, Object v) { store(c, v); }
    public void applyValue(ChangeContext c, StyleValue v) { store(c, v); }
    public void applyValue(ChangeContext c, Value v) { store(c, v); }
    public void assignObject(ChangeContext c, Object v) { store(c, v); }
    public void assignValue(ChangeContext c, StyleValue v) { store(c, v); }
    /**
     * The binding, accessor, layout, parameter, options and source getters all return address(c);
     * they are one lookup under different names and return types.
     */
    public Object bindingElement(ChangeContext c) { return address(c); }
    public Object bindingNode(ChangeContext c) { return address(c); }
    public Object bindingTarget(ChangeContext c) { return address(c); }
    /**
     * Each clearValue overload ignores its second argument and stores null, so clearing with a
     * listener, an object or a style value has the same effect.
     */
    public void clearValue(ChangeContext c, ChangeListener v) { store(c, null); }
    public void clearValue(ChangeContext c, Object v) { store(c, null); }
    public void clearValue(ChangeContext c, StyleValue v) { store(c, null); }
    /**
     * Type queries named for the value (default, data, item, schema, source, state holder and
     * target types) return getType().
     */
    public ObjectType createDefaultValue() { return getType(); }
    public ObjectType createStateHolder() { return getType(); }
    public StyleAccessor getAccessor(ChangeContext c) { return address(c); }
    public Object getAttributeParameter(ChangeContext c) { return address(c); }
    public TypeDescriptor getBaseType() { return getType(); }
    public Object getBinding(ChangeContext c) { return address(c); }
    public Object getBindingSource(ChangeContext c) { return address(c); }
    /**
     * Type queries that name the containing side (context, declared, object, owner, parent and
     * registry types) return getOwner() rather than getType().
     */
    public ObjectType getContextType() { return getOwner(); }
    public ObjectType getDataType() { return getType(); }
    public ObjectType getDeclaredType() { return getOwner(); }
    /**
     * getDefaultStyle, getDefaultValue and the other plain readers return load(c), the stored
     * value itself, not a separate default.
     */
    public Object getDefaultStyle(ChangeContext c) { return load(c); }
    public ObjectType getDefaultType() { return getType(); }
    public Object getDefaultValue(ChangeContext c) { return load(c); }
    public StyleLayout getDescriptor(ChangeContext c) { return address(c); }
    public ObjectType getItemType() { return getType(); }
    public StyleLayout getLabel(ChangeContext c) { return address(c); }
    public StyleLayout getLayout(ChangeContext c) { return address(c); }
    public Object getObject(ChangeContext c) { return load(c); }
    /**
     * The ObjectInstance overloads of getObject, getObservable, getProperty, getReference and
     * getReferenceProperty cast the instance to ChangeContext before loading or addressing.
     */
    public Object getObject(ObjectInstance c) { return load((ChangeContext) c); }
    public ObjectType getObjectType() { return getOwner(); }
    public Object getObjectValue(ChangeContext c) { return load(c); }
    public Object getObservable(ObjectInstance c) { return address((ChangeContext) c); }
    public StyleBinding getOptions(ChangeContext c) { return address(c); }
    public ObjectType getOwnerType() { return getOwner(); }
    public Parameter getParameter(ChangeContext c) { return address(c); }
    public ObjectType getParentType() { return getOwner(); }
    public Object getProperty(ObjectInstance c) { return address((ChangeContext) c); }
    public Object getRawValue(ChangeContext c) { return load(c); }
    public Object getReference(ObjectInstance c) { return load((ChangeContext) c); }
    public Object getReferenceParameter(ChangeContext c) { return address(c); }
    public Object getReferenceProperty(ObjectInstance c) { return address((ChangeContext) c); }
    public ObjectType getRegistryType() { return getOwner(); }
    public ObjectType getSchemaType() { return getType(); }
    public Object getSettingBinding(ChangeContext c) { return address(c); }
    public StyleAccessor getSettings(ChangeContext c) { return address(c); }
    public ObjectType getSourceType() { return getType(); }
    public StateHolder getState() { return getType(); }
    public StateHolder getStateHolder() { return getType(); }
    public StateHolder getStateHolderType() { return getType(); }
    public StyleAccessor getStyleAccessor(ChangeContext c) { return address(c); }
    public StyleBinding getStyleBinding(ChangeContext c) { return address(c); }
    public StyleLayout getStyleLayout(ChangeContext c) { return address(c); }
    public Object getStyleParameter(ChangeContext c) { return address(c); }
    public ObjectType getStyleType() { return getType(); }
    public Object getStyle(ChangeContext c) { return address(c); }
    /**
     * The loaded value is cast to StyleValue, so this throws ClassCastException when the setting
     * holds another kind of value, for example a listener stored by setValue(c, ChangeListener).
     */
    public StyleValue getStyleValue(ChangeContext c) { return (StyleValue) load(c); }
    public Object getTarget(ChangeContext c) { return load(c); }
    public TypeDescriptor getTargetType() { return getType(); }
    public TypeInfo getTargetTypeInfo() { return getType(); }
    public ValueBinding getValueBinding(ChangeContext c) { return address(c); }
    public ValueModel getValueModel(ChangeContext c) { return address(c); }
    public Object getValueObject(ChangeContext c) { return load(c); }
    public ValueSource getValueSource(ChangeContext c) { return address(c); }
    public Object getValueType() { return getType(); }
    public StateHolder getValueTypeHolder() { return getType(); }
    public void initReference(ObjectInstance c, ReferenceTarget v) { store((ChangeContext) c, v); }
    public void initValue(ChangeContext c, StyleValue v) { store(c, v); }
    /**
     * These capability flags are fixed for every setting unless a subclass overrides them: not
     * cacheable, copyable, enabled, overridable, selectable and undoable.
     */
    public boolean isCacheable() { return false; }
    public boolean isCopyable() { return true; }
    public boolean isDeprecated() { return false; }
    /**
     * Derived from isReadOnly, which returns false here, so a setting is editable unless a
     * subclass makes it read-only.
     */
    public boolean isEditable() { return !isReadOnly(); }
    public boolean isEnabled() { return true; }
    public boolean isHidden() { return false; }
    public boolean isInheritable() { return false; }
    public boolean isInline() { return false; }
    public boolean isLazy() { return false; }
    /**
     * Nullability follows isOptional of the relationship.
     */
    public boolean isNullable() { return isOptional(); }
    public boolean isOverridable() { return true; }
    public boolean isReadOnly() { return false; }
    public boolean isSelectable() { return true; }
    /**
     * isSerializable, isSerialized and isTransient all read isPersistent: a persistent setting is
     * serialized and not transient, and a non-persistent one is the reverse.
     */
    public boolean isSerializable() { return isPersistent(); }
    public boolean isSerialized() { return isPersistent(); }
    /**
     * Only the SHARED reference strength counts as shared; any other strength gives false.
     */
    public boolean isShared() { return getStrength() == ReferenceStrength.SHARED; }
    public boolean isSync() { return false; }
    public boolean isTransient() { return !isPersistent(); }
    public boolean isUndoable() { return true; }
    /**
     * The negation of isHidden, which returns false here, so settings are visible unless a
     * subclass hides them.
     */
    public boolean isVisible() { return !isHidden(); }
    public Object readObject(ChangeContext c) { return load(c); }
    /**
     * Casts the loaded value to Value, and fails the same way as getStyleValue when another kind
     * of value is stored.
     */
    public Value readValue(ChangeContext c) { return (Value) load(c); }
    /**
     * Removal mirrors registration: it is delegated to the relationship, and the ObjectInstance
     * overload casts to ChangeContext.
     */
    public void removeChangeListener(ChangeContext c, ChangeListener v) { super.removeListener(c, v); }
    public void removeListener(ObjectInstance c, ChangeListener v) { super.removeListener((ChangeContext) c, v); }
    /**
     * The Device4 and TextStyle overloads of setActiveStyle, setDefaultStyle and setStyleOverride
     * all store the given object the same way; the active, default and override names do not pick
     * different slots here.
     */
    public void setActiveStyle(ChangeContext c, Device4 v) { store(c, v); }
    public void setActiveStyle(ChangeContext c, TextStyle v) { store(c, v); }
    public void setBaseStyleValue(ChangeContext c, StyleValue v) { store(c, v); }
    public void setBaseValue(ChangeContext c, Object v) { store(c, v); }
    public void setDefaultStyle(ChangeContext c, Device4 v) { store(c, v); }
    public void setDefaultStyle(ChangeContext c, TextStyle v) { store(c, v); }
    public void setHoverStyleValue(ChangeContext c, StyleValue v) { store(c, v); }
    public void setHoverValue(ChangeContext c, Object v) { store(c, v); }
    public void setObject(ChangeContext c, Object v) { store(c, v); }
    public void setObjectPreset(ChangeContext c, Object v) { store(c, v); }
    public void setObjectValue(ChangeContext c, Object v) { store(c, v); }
    /**
     * The ObjectInstance variants of the setters cast the instance to ChangeContext before
     * storing.
     */
    public void setObjectValue(ObjectInstance c, Object v) { store((ChangeContext) c, v); }
    public void setPreset(ChangeContext c, StyleValue v) { store(c, v); }
    public void setRawObject(ChangeContext c, Object v) { store(c, v); }
    public void setRawValue(ChangeContext c, Object v) { store(c, v); }
    public void setRawValue(ChangeContext c, StyleValue v) { store(c, v); }
    /**
     * The Alt, Base, Hover, Preset, Raw and Shared setters write through the same store call as
     * setValue, so the name a caller uses makes no difference to what is stored.
     */
    public void setRawValueAlt(ChangeContext c, Object v) { store(c, v); }
    public void setReference(ObjectInstance c, ReferenceTarget v) { store((ChangeContext) c, v); }
    public void setSharedValue(ChangeContext c, Object v) { store(c, v); }
    public void setSharedValue(ChangeContext c, StyleValue v) { store(c, v); }
    public void setSourceObject(ChangeContext c, Object v) { store(c, v); }
    public void setSourceValue(ChangeContext c, StyleValue v) { store(c, v); }
    public void setStoredValue(ChangeContext c, StyleValue v) { store(c, v); }
    public void setStyleOverride(ChangeContext c, Device4 v) { store(c, v); }
    public void setStyleOverride(ChangeContext c, TextStyle v) { store(c, v); }
    public void setStyleValue(ChangeContext c, StyleValue v) { store(c, v); }
    public void setTarget(ChangeContext c, Object v) { store(c, v); }
    public void setTarget(ChangeContext c, StyleValue v) { store(c, v); }
    /**
     * Takes the fully qualified ProtocolObject type, so it resolves separately from the Object and
     * StyleValue overloads of setTarget.
     */
    public void setTarget(ChangeContext c, com.drarovan.ramona.core.ProtocolObject v) { store(c, v); }
    public void setTargetObject(ChangeContext c, Object v) { store(c, v); }
    public void setTargetValue(ChangeContext c, StyleValue v) { store(c, v); }
    /**
     * These setValue overloads store a listener or a binding as the value itself; they do not
     * register it or bind to it.
     */
    public void setValue(ChangeContext c, ChangeListener v) { store(c, v); }
    public void setValue(ChangeContext c, StyleBinding v) { store(c, v); }
    public void setValue(ChangeContext c, StyleValue v) { store(c, v); }
    public void setValueAlt(ChangeContext c, StyleValue v) { store(c, v); }
    public void setValueBase(ChangeContext c, StyleValue v) { store(c, v); }
    public void setWrappedValue(ChangeContext c, StyleValue v) { store(c, v); }
    public void storeValue(ChangeContext c, StyleValue v) { store(c, v); }
    public void storeValue(ChangeContext c, Value v) { store(c, v); }
    public void updateObjectValue(ChangeContext c, Object v) { store(c, v); }
    public void updateStyleValue(ChangeContext c, StyleValue v) { store(c, v); }
    public void updateValue(ChangeContext c, StyleValue v) { store(c, v); }
}
