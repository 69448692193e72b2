/*
 * Action definition that transposes a clip by a whole number of semitones, with no return value
 * and the not_engine attribute set.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;

public class TransposeClip extends ActionDefinition {
    public TransposeClip() {
        super("transpose_clip", 3059);
    }

    protected void addParameters() {
        this.addParameter(new ParameterDefinition("semitones", IntegerType.get()));
        this.setAttribute("not_engine", Boolean.TRUE);
    }

    @Override
    public PropertyDefault getDefaultValue() {
        return FloatCore.clip();
    }

    @Override
    public ReturnType getReturnType() {
        return VoidType.get();
    }

    @Override
    public Object execute(ModelObject object, List arguments) {
        assert object != null;
        ((ClipModel) object).transpose((Integer) arguments.get(0));
        return null;
    }
}
