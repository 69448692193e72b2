/*
 * Holds two access objects, built once per instance, that read and write a BooleanSettingBase's
 * value and enabled flag.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * The type of a boolean setting: the features its value and its enabled flag are recorded and
 * undone through.
 */
public class BooleanSettingParams extends HostContext {
    /**
     * Each pairs a getter with an update method through ChangeContext.access.
     */
    private final Object valueParam = ChangeContext.access(BooleanSettingBase::getValue, BooleanSettingBase::updateValue);
    private final Object enabledParam = ChangeContext.access(BooleanSettingBase::isEnabled,
            BooleanSettingBase::updateEnabled);

    public BooleanSettingParams(String name, int id) {
        super(name, id);
    }

    public Object getValueParam() {
        return valueParam;
    }

    public Object getEnabledParam() {
        return enabledParam;
    }
}
