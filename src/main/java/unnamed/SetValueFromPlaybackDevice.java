/*
 * Action, run on a playback value target, that sets the playback value from a single integer
 * parameter. It is marked as implemented on the engine, both by attribute and by
 * isImplementedOnEngine.
 */
package unnamed;

import java.util.List;

public class SetValueFromPlaybackDevice extends ActionDefinition {


    protected void declareParameters() {
        addParameter(new ParameterDefinition("value", IntegerType.instance()) );
        setAttribute("implemented_on_engine", Boolean.TRUE);

    }

    public SetValueFromPlaybackDevice() {
        super("set_value_from_automation_playback"
                , 1159);
    }

    @Override
    public ClassType getEngineType() {
        return FloatCore.playbackValueTargetClass();
    }

    @Override
    public ValueType getSignature() {
        return VoidType.instance();
    }

    @Override
    public Object invoke(com.drarovan.ramona.core.ModelObject target, List list) {
        assert target != null;

        final PlaybackValueTarget playback = (PlaybackValueTarget) target;
        // The single argument must be an Integer, as declared, or the cast throws. The action
        // returns null because its signature is void.
        playback.setPlaybackValue(((Integer) list.get(0)).intValue());
        return null;
    }

    @Override
    public boolean isImplementedOnEngine() {
        return true;
    }
}
