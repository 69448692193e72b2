/*
 * Defines the void action write_launcher_clip_automation_point on the launcher clip automation
 * type, with two double arguments, beat_time then value, and writes one automation point on the
 * target object.
 */
package unnamed;

import java.util.List;

public class WriteLauncherClipAutomationPoint extends ActionDefinition {
    static final boolean assertionsDisabled = !LauncherClipAutomationType.class.desiredAssertionStatus();

    protected void configure() {
        addArgument(new ActionArgument("beat_time", DoubleType.instance()));
        addArgument(new ActionArgument("value", DoubleType.instance()));
    }

    public WriteLauncherClipAutomationPoint() {
        super("write_launcher_clip_automation_point", 3072);
    }

    @Override
    public ObjectType getOwnerType() {
        return CoreObjectTypes.launcherClipAutomationType();
    }

    @Override
    public ValueType getReturnType() {
        return VoidType.instance();
    }

    @Override
    public Object execute(com.drarovan.ramona.core.CoreObject object, List list) {
        if (assertionsDisabled || object != null) {
            ((LauncherClipAutomation) object).writeAutomationPoint(((Double) list.get(0)).doubleValue(), ((Double) list.get(1)).doubleValue());
            return null;
        }
        throw new AssertionError();
    }
}
