/*
 * Describes the integer "columns" property of a GridLayout to the generic property system. Each
 * override casts the ObjectInstance to GridLayout and forwards to its columns field, its setters,
 * its listener methods or its property object, so an instance of any other type throws
 * ClassCastException at the cast.
 */
package unnamed;

import com.drarovan.ramona.core.IntegerProperty;
import com.drarovan.ramona.core.ObjectInstance;
import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.PrimitiveProperty;
import com.drarovan.ramona.core.Property;

public class ColumnsParameter extends ValueType {
protected void initColumns() {
// Marks the property with the "not_engine" attribute when initColumns runs.
setAttribute("not_engine", Boolean.TRUE);
}
static final boolean $assertionsDisabled$$$$ = !LayoutDefinitions.class.desiredAssertionStatus();
public ColumnsParameter() {
super("columns", 3048, false, 4, Integer.MIN_VALUE, Integer.MAX_VALUE);
}
@Override
public int getValue(final ObjectInstance instance) {
if (!$assertionsDisabled$$$$ && instance == null) {
throw new AssertionError();
}
return ((GridLayout)instance).getColumns();
}
@Override
public void initValue(final ObjectInstance instance, final int columns) {
if (!$assertionsDisabled$$$$ && instance == null) {
throw new AssertionError();
}
((GridLayout)instance).columns = columns;
}
@Override
public void setValue(final ObjectInstance instance, final int n) {
if (!$assertionsDisabled$$$$ && instance == null) {
throw new AssertionError();
}
((GridLayout)instance).setColumns(n);
}
@Override
public void changeValue(final ObjectInstance instance, final int n) {
if (!$assertionsDisabled$$$$ && instance == null) {
throw new AssertionError();
}
((GridLayout)instance).changeColumns(n);
}
/**
 * Returns the GridLayout's own columns property; getPrimitiveProperty, getObservable and
 * getProperty all return this same object.
 */
public IntegerProperty getColumnValue(final ObjectInstance instance) {
if (!$assertionsDisabled$$$$ && instance == null) {
throw new AssertionError();
}
return ((GridLayout)instance).getColumnsProperty();
}
@Override
public ObjectType getObjectType() {
return TypeRegistry.gridLayoutType();
}
@Override
public void addListener(final ObjectInstance instance, final ChangeListener listener) {
if (!$assertionsDisabled$$$$ && instance == null) {
throw new AssertionError();
}
((GridLayout)instance).addColumnsListener(listener);
}
@Override
public void removeListener(final ObjectInstance instance, final ChangeListener listener) {
if (!$assertionsDisabled$$$$ && instance == null) {
throw new AssertionError();
}
((GridLayout)instance).removeColumnsListener(listener);
}
@Override
public PrimitiveProperty getPrimitiveProperty(final ObjectInstance instance) {
return getColumnValue(instance);
}
@Override
public ObservableValue getObservable(final ObjectInstance instance) {
return getColumnValue(instance);
}
@Override
public Property getProperty(final ObjectInstance instance) {
return getColumnValue(instance);
}
}
