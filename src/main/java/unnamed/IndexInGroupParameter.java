/*
 * Describes a GroupMember's index in its group as an integer property that is neither editable nor
 * serialized. It overrides only reading, initialization and property access, so setValue,
 * changeValue and listener handling come from the base class.
 */
package unnamed;

import com.drarovan.ramona.core.IntegerProperty;
import com.drarovan.ramona.core.ObjectInstance;
import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.PrimitiveProperty;
import com.drarovan.ramona.core.Property;

public class IndexInGroupParameter extends ValueType {
@Override
public boolean isEditable() {
return false;
}
@Override
public boolean isSerialized() {
return false;
}
protected void initIndexInGroup() {
}
static final boolean $assertionsDisabled$$$$ = !GroupDefinitions.class.desiredAssertionStatus();
public IndexInGroupParameter() {
super("index_in_group", 2824, false, null, Integer.MIN_VALUE, Integer.MAX_VALUE);
}
@Override
public int getValue(final ObjectInstance instance) {
if (!$assertionsDisabled$$$$ && instance == null) {
throw new AssertionError();
}
return ((GroupMember)instance).getIndexInGroup();
}
@Override
public void initValue(final ObjectInstance instance, final int index) {
if (!$assertionsDisabled$$$$ && instance == null) {
throw new AssertionError();
}
((GroupMember)instance).indexInGroup = index;
}
/**
 * Returns the member's index property, which getPrimitiveProperty, getObservable and getProperty
 * also return.
 */
public IntegerProperty getGroupIndex(final ObjectInstance instance) {
if (!$assertionsDisabled$$$$ && instance == null) {
throw new AssertionError();
}
return ((GroupMember)instance).getIndexInGroupProperty();
}
@Override
public ObjectType getObjectType() {
return TypeRegistry.groupMemberType();
}
@Override
public PrimitiveProperty getPrimitiveProperty(final ObjectInstance instance) {
return getGroupIndex(instance);
}
@Override
public ObservableValue getObservable(final ObjectInstance instance) {
return getGroupIndex(instance);
}
@Override
public Property getProperty(final ObjectInstance instance) {
return getGroupIndex(instance);
}
}
