/*
 * Describes a TrackGroupView's maximized track group as a shared, non-copyable reference to an
 * InsertTarget. Each method casts the instance to TrackGroupView and forwards to it. There are two
 * write paths: initReference stores the field directly, while setReference and setObjectValue go
 * through setMaximizedTrackGroup.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectInstance;
import com.drarovan.ramona.core.ObjectReferenceProperty;
import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.Property;
import com.drarovan.ramona.core.ReferenceProperty;
import com.drarovan.ramona.core.ReferenceTarget;

public class MaximizedTrackGroupParameter extends StyleSetting {
public MaximizedTrackGroupParameter() {
super("maximized_track_group", 1301, ReferenceStrength.SHARED, "maximized_track_group", false, false);
}
static final boolean $assertionsDisabled$$$ = !TrackGroupDefinitions.class.desiredAssertionStatus();
@Override
public boolean isCopyable() {
return false;
}
@Override
public ObjectType getObjectType() {
return TypeRegistry.trackGroupViewType();
}
protected void initTrackGroup() {}
/**
 * Direct field write used by initReference, which bypasses setMaximizedTrackGroup and its effects.
 */
public void setTrackGroup(ObjectInstance value, InsertTarget target) {
if (!$assertionsDisabled$$$ && value == null) {
throw new AssertionError();
}
((TrackGroupView) value).maximizedTrackGroup = target;
}
public InsertTarget getTrackGroup(ObjectInstance value) {
if (!$assertionsDisabled$$$ && value == null) {
throw new AssertionError();
}
return ((TrackGroupView) value).getMaximizedTrackGroup();
}
/**
 * Setter path shared by setReference and setObjectValue; their cast to InsertTarget throws
 * ClassCastException for other reference types.
 */
public void setTrackGroupValue(ObjectInstance value, InsertTarget target) {
if (!$assertionsDisabled$$$ && value == null) {
throw new AssertionError();
}
((TrackGroupView) value).setMaximizedTrackGroup(target);
}
@Override
public void addListener(ObjectInstance value, ChangeListener listener) {
if (!$assertionsDisabled$$$ && value == null) {
throw new AssertionError();
}
((TrackGroupView) value).addMaximizedTrackGroupListener(listener);
}
@Override
public void removeListener(ObjectInstance value, ChangeListener listener) {
if (!$assertionsDisabled$$$ && value == null) {
throw new AssertionError();
}
((TrackGroupView) value).removeMaximizedTrackGroupListener(listener);
}
/**
 * Returns the view's reference property, which getReferenceProperty, getObservable and getProperty
 * also hand out.
 */
public ObjectReferenceProperty getTrackGroupState(ObjectInstance value) {
if (!$assertionsDisabled$$$ && value == null) {
throw new AssertionError();
}
return ((TrackGroupView) value).getMaximizedTrackGroupProperty();
}
/**
 * getTargetTypeInfo returns this same type.
 */
@Override
public ObjectType getTargetType() {
return TypeRegistry.insertTargetType();
}
@Override
public void setReference(ObjectInstance value, ReferenceTarget target) {
setTrackGroupValue(value, (InsertTarget) target);
}
@Override
public void initReference(ObjectInstance value, ReferenceTarget target) {
setTrackGroup(value, (InsertTarget) target);
}
@Override
public ReferenceTarget getReference(ObjectInstance value) {
return getTrackGroup(value);
}
@Override
public ReferenceProperty getReferenceProperty(ObjectInstance value) {
return getTrackGroupState(value);
}
@Override
public TypeInfo getTargetTypeInfo() {
return getTargetType();
}
@Override
public void setObjectValue(ObjectInstance value, Object o) {
setTrackGroupValue(value, (InsertTarget) o);
}
@Override
public ObservableValue getObservable(ObjectInstance value) {
return getTrackGroupState(value);
}
@Override
public Object getObject(ObjectInstance value) {
return getTrackGroup(value);
}
@Override
public Property getProperty(ObjectInstance value) {
return getTrackGroupState(value);
}
}
