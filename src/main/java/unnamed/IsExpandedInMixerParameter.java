/*
 * Adapts a MixerChannel's expanded-in-mixer flag to the boolean property interface, casting each
 * instance to MixerChannel and forwarding reads, writes, listener registration and property access
 * to it.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanProperty;
import com.drarovan.ramona.core.ObjectInstance;
import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.PrimitiveProperty;
import com.drarovan.ramona.core.Property;

/**
 * Extends this package's BooleanProperty, named in full because the imported core BooleanProperty
 * is the type that getExpandedState returns.
 */
public class IsExpandedInMixerParameter extends unnamed.BooleanProperty {
public IsExpandedInMixerParameter() {
super("is_expanded_in_mixer", 2879, false, false);
}
static final boolean $assertionsDisabled$$$ = !MixerDefinitions.class.desiredAssertionStatus();
@Override
public void initValue(ObjectInstance value, boolean boolValue) {
if (!$assertionsDisabled$$$ && value == null) {
throw new AssertionError();
}
((MixerChannel) value).expandedInMixer = boolValue;
}
@Override
public boolean getValue(ObjectInstance value) {
if (!$assertionsDisabled$$$ && value == null) {
throw new AssertionError();
}
return ((MixerChannel) value).isExpandedInMixer();
}
@Override
public void setValue(ObjectInstance value, boolean boolValue) {
if (!$assertionsDisabled$$$ && value == null) {
throw new AssertionError();
}
((MixerChannel) value).setExpandedInMixer(boolValue);
}
@Override
public void changeValue(ObjectInstance value, boolean boolValue) {
if (!$assertionsDisabled$$$ && value == null) {
throw new AssertionError();
}
((MixerChannel) value).changeExpandedInMixer(boolValue);
}
/**
 * One property object backs getPrimitiveProperty, getObservable and getProperty.
 */
public BooleanProperty getExpandedState(ObjectInstance value) {
if (!$assertionsDisabled$$$ && value == null) {
throw new AssertionError();
}
return ((MixerChannel) value).getExpandedInMixerProperty();
}
@Override
public ObjectType getObjectType() {
return TypeRegistry.mixerChannelType();
}
@Override
public void addListener(ObjectInstance value, ChangeListener listener) {
if (!$assertionsDisabled$$$ && value == null) {
throw new AssertionError();
}
((MixerChannel) value).addExpandedInMixerListener(listener);
}
@Override
public void removeListener(ObjectInstance value, ChangeListener listener) {
if (!$assertionsDisabled$$$ && value == null) {
throw new AssertionError();
}
((MixerChannel) value).removeExpandedInMixerListener(listener);
}
protected void initExpanded() {}
@Override
public PrimitiveProperty getPrimitiveProperty(ObjectInstance value) {
return getExpandedState(value);
}
@Override
public ObservableValue getObservable(ObjectInstance value) {
return getExpandedState(value);
}
@Override
public Property getProperty(ObjectInstance value) {
return getExpandedState(value);
}
}
