/*
 * Exposes a VelocityRange's high velocity as an integer property. Each method casts the instance
 * to VelocityRange and forwards to its field, its setters, its listener methods or its property
 * object, so an instance of any other type throws ClassCastException.
 */
package unnamed;

import com.drarovan.ramona.core.IntegerProperty;
import com.drarovan.ramona.core.ObjectInstance;
import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.PrimitiveProperty;
import com.drarovan.ramona.core.Property;

public class HighVelocityParameter extends ValueType {
protected void initHighVelocity() {
}
static final boolean $assertionsDisabled$$$$ = !VelocityDefinitions.class.desiredAssertionStatus();
public HighVelocityParameter() {
super("high_velocity_cf", 3995, false, null, 0, 128);
}
@Override
public int getValue(final ObjectInstance instance) {
if (!$assertionsDisabled$$$$ && instance == null) {
throw new AssertionError();
}
return ((VelocityRange)instance).getHighVelocity();
}
@Override
public void initValue(final ObjectInstance instance, final int n) {
if (!$assertionsDisabled$$$$ && instance == null) {
throw new AssertionError();
}
((VelocityRange)instance).highVelocity = (short)n;
}
@Override
public void setValue(final ObjectInstance instance, final int n) {
if (!$assertionsDisabled$$$$ && instance == null) {
throw new AssertionError();
}
((VelocityRange)instance).setHighVelocity(n);
}
@Override
public void changeValue(final ObjectInstance instance, final int n) {
if (!$assertionsDisabled$$$$ && instance == null) {
throw new AssertionError();
}
((VelocityRange)instance).changeHighVelocity(n);
}
/**
 * The same property object backs getPrimitiveProperty, getObservable and getProperty.
 */
public IntegerProperty getHighVelocityValue(final ObjectInstance instance) {
if (!$assertionsDisabled$$$$ && instance == null) {
throw new AssertionError();
}
return ((VelocityRange)instance).getHighVelocityProperty();
}
@Override
public ObjectType getObjectType() {
return TypeRegistry.velocityRangeType();
}
@Override
public void addListener(final ObjectInstance instance, final ChangeListener listener) {
if (!$assertionsDisabled$$$$ && instance == null) {
throw new AssertionError();
}
((VelocityRange)instance).addHighVelocityListener(listener);
}
@Override
public void removeListener(final ObjectInstance instance, final ChangeListener listener) {
if (!$assertionsDisabled$$$$ && instance == null) {
throw new AssertionError();
}
((VelocityRange)instance).removeHighVelocityListener(listener);
}
/**
 * Answers true for every instance.
 */
@Override
public boolean isAutomatable() {
return true;
}
@Override
public PrimitiveProperty getPrimitiveProperty(final ObjectInstance instance) {
return getHighVelocityValue(instance);
}
@Override
public ObservableValue getObservable(final ObjectInstance instance) {
return getHighVelocityValue(instance);
}
@Override
public Property getProperty(final ObjectInstance instance) {
return getHighVelocityValue(instance);
}
}
