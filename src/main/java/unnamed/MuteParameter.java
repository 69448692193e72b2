/*
 * Describes a MuteHolder's mute state as a strongly held MuteState reference that is neither
 * copyable nor undoable. Reads go to getMute and to the property object; the only write here is
 * initReference, which stores the field directly through setMute.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectInstance;
import com.drarovan.ramona.core.ObjectReferenceProperty;
import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.Property;
import com.drarovan.ramona.core.ReferenceProperty;
import com.drarovan.ramona.core.ReferenceTarget;

public class MuteParameter extends StyleSetting {
public MuteParameter() {
super("mute", 2083, ReferenceStrength.STRONG, "mute", false, false);
}
static final boolean $assertionsDisabled$$$ = !MuteDefinitions.class.desiredAssertionStatus();
@Override
public boolean isCopyable() {
return false;
}
@Override
public boolean isUndoable() {
return false;
}
@Override
public ObjectType getObjectType() {
return TypeRegistry.muteHolderType();
}
/**
 * Writes the field without calling any MuteHolder setter, so nothing beyond the store happens
 * here.
 */
public void setMute(ObjectInstance value, MuteState state) {
if (!$assertionsDisabled$$$ && value == null) {
throw new AssertionError();
}
((MuteHolder) value).mute = state;
}
public MuteState getMute(ObjectInstance value) {
if (!$assertionsDisabled$$$ && value == null) {
throw new AssertionError();
}
return ((MuteHolder) value).getMute();
}
/**
 * getReferenceProperty, getObservable and getProperty all return this same property object.
 */
public ObjectReferenceProperty getMuteProperty(ObjectInstance value) {
if (!$assertionsDisabled$$$ && value == null) {
throw new AssertionError();
}
return ((MuteHolder) value).getMuteProperty();
}
@Override
public ObjectType getTargetType() {
return TypeRegistry.muteStateType();
}
/**
 * Adds the not_engine attribute when initAttributes runs.
 */
protected void initAttributes() {
setAttribute("not_engine", Boolean.TRUE);
}
@Override
public void initReference(ObjectInstance value, ReferenceTarget target) {
setMute(value, (MuteState) target);
}
@Override
public ReferenceTarget getReference(ObjectInstance value) {
return getMute(value);
}
@Override
public ReferenceProperty getReferenceProperty(ObjectInstance value) {
return getMuteProperty(value);
}
@Override
public TypeInfo getTargetTypeInfo() {
return getTargetType();
}
@Override
public ObservableValue getObservable(ObjectInstance value) {
return getMuteProperty(value);
}
@Override
public Object getObject(ObjectInstance value) {
return getMute(value);
}
@Override
public Property getProperty(ObjectInstance value) {
return getMuteProperty(value);
}
}
