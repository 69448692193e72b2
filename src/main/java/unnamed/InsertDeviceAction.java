/*
 * Defines the "insert_device" action on device chains, taking a device reference and a should_copy
 * flag and returning nothing.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectInstance;
import java.util.List;

public class InsertDeviceAction extends ActionDefinition {
protected void addParameters() {
addArgument(new Argument("device", TypeRegistry.deviceType().asReference()));
addArgument(new Argument("should_copy", BooleanType.instance()));
setAttribute("not_engine", Boolean.TRUE);
}
public InsertDeviceAction() {
super("insert_device", 2295);
}
static final boolean $assertionsDisabled$ = !InsertDeviceAction.class.desiredAssertionStatus();
@Override
public ObjectType getObjectType() {
return TypeRegistry.deviceChainType();
}
@Override
public ReturnType getReturnType() {
return ReturnTypes.none();
}
@Override
public Object invoke(final ObjectInstance target, final List list) {
if (!$assertionsDisabled$ && target == null) {
throw new AssertionError();
}
((DeviceChain) target).insertDevice((Device)list.get(0), (boolean)list.get(1));
return null;
}
}
