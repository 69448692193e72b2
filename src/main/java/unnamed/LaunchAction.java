/*
 * Defines the "launch" action for launchable objects, taking a should_start_transport flag and
 * returning nothing; it carries both the not_engine and per_engine attributes.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectInstance;
import java.util.List;

public class LaunchAction extends ActionDefinition {
protected void addParameters() {
addArgument(new Argument("should_start_transport", BooleanType.instance()));
setAttribute("not_engine", Boolean.TRUE);
setAttribute("per_engine", Boolean.TRUE);
}
public LaunchAction() {
super("launch", 1189);
}
@Override
public ObjectType getObjectType() {
return TypeRegistry.launchableType();
}
@Override
public ReturnType getReturnType() {
return ReturnTypes.none();
}
static final boolean $assertionsDisabled$ = !LaunchDefinitions.class.desiredAssertionStatus();
@Override
public Object invoke(final ObjectInstance target, final List list) {
if (!$assertionsDisabled$ && target == null) {
throw new AssertionError();
}
((Launchable) target).launch((boolean)list.get(0));
return null;
}
}
