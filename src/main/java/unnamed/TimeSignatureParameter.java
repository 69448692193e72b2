/*
 * Property definition whose value is stored on an InspectorSectionWidget: state and value getters
 * read that widget's time signature, and the setter writes its field directly. The editor,
 * dependency and persistent state all come from the widget's time signature view. Any model object
 * of another type fails on the cast.
 */
package unnamed;

import com.drarovan.ramona.core.DependencyState;
import com.drarovan.ramona.core.EditorState;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PersistentState;
import com.drarovan.ramona.core.TimeSignatureView;
import com.drarovan.ramona.core.Value;
import com.drarovan.ramona.expression.SemanticContext;

public class TimeSignatureParameter extends PropertyDefinition {
    public TimeSignatureParameter() {
        super("time_signature", 0, ReferenceStrength.WEAK, "time_signature", false, true);
    }

    /**
     * Neither discrete nor recordable.
     */
    @Override
    public boolean isDiscrete() {
        return false;
    }

    @Override
    public boolean isRecordable() {
        return false;
    }

    @Override
    public PropertyDefault getDefaultValue() {
        return CoreTypes.timeSignature();
    }

    public void setTimeSignatureValue(ModelObject object, TimeSignatureValue value) {
        assert object != null;
        ((InspectorSectionWidget) object).timeSignature = value;
    }

    public TimeSignatureValue getTimeSignatureValue(ModelObject object) {
        assert object != null;
        return ((InspectorSectionWidget) object).getTimeSignature();
    }

    public TimeSignatureView getTimeSignatureView(ModelObject object) {
        assert object != null;
        return ((InspectorSectionWidget) object).getTimeSignatureView();
    }

    @Override
    public PropertyDefault evaluateDefault(SemanticContext context) {
        assert context != null;
        PropertyDefault result = (PropertyDefault) context.lookup("float_core.time_signature_value");
        assert result != null;
        return result;
    }

    @Override
    public String getValueKey() {
        return "float_core.time_signature_value";
    }

    /**
     * Always throws, so getDependencyDescriptor, which delegates here, throws as well.
     */
    @Override
    public PropertyDefault getDependencyType() {
        throw new UnsupportedOperationException("Use getToClass(SemanticContext) instead for interface dependencies");
    }

    protected void onPrepare() {
    }

    @Override
    public void setState(ModelObject object, Value value) {
        setTimeSignatureValue(object, (TimeSignatureValue) value);
    }

    @Override
    public Value getState(ModelObject object) {
        return getTimeSignatureValue(object);
    }

    @Override
    public EditorState getEditorState(ModelObject object) {
        return getTimeSignatureView(object);
    }

    @Override
    public DependencyDescriptor getDependencyDescriptor() {
        return getDependencyType();
    }

    @Override
    public DependencyState getDependencyState(ModelObject object) {
        return getTimeSignatureView(object);
    }

    @Override
    public Object getValueObject(ModelObject object) {
        return getTimeSignatureValue(object);
    }

    @Override
    public PersistentState getPersistentState(ModelObject object) {
        return getTimeSignatureView(object);
    }
}
