/*
 * Describes the read-only, non-serialized "limitation_state" property. It reads and writes a
 * LimitationsPanel's document and hands out FieldReference sources for it, and its generic node,
 * raw-value and source accessors all route to those three typed methods. Its type is resolved by
 * name through a SemanticContext rather than statically.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.LimitationState;
import com.drarovan.ramona.core.FieldReference;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObservableSource;
import com.drarovan.ramona.core.SemanticNode;
import com.drarovan.ramona.core.ValueReference;
import com.drarovan.ramona.core.ValueSource;
import com.drarovan.ramona.expression.SemanticContext;

public class LimitationStateDescriptor extends BaseMetadataDescriptor {
  public LimitationStateDescriptor() {
    super("limitation_state", 0, Sharing.SHARED, "limitation_state", true, false);
  }

  @Override
  public boolean isEditable() {
    return false;
  }

  @Override
  public boolean isSerializable() {
    return false;
  }

  @Override
  public PropertyDefault getDefault() {
    return ServiceRegistry.limitationWidgets();
  }

  public void setValue(ModelObject object, LimitationState value) {
    // The object must be a LimitationsPanel; the field is set directly, so no attach or detach
    // hook runs and a null value is stored as is.
    assert object != null;

    ((LimitationsPanel)object).document = value;
  }

  public LimitationState getValue(ModelObject object) {
    assert object != null;

    return ((LimitationsPanel)object).getDocument();
  }

  public FieldReference getFieldSource(ModelObject object) {
    assert object != null;

    // Returns a new reference on each call, subject to createSource's readiness assertion.
    return ((LimitationsPanel)object).createSource();
  }

  @Override
  public PropertyDefault getToClass(SemanticContext context) {
    assert context != null;

    // The assertion below requires the context to know this type name.
    PropertyDefault toClass = (PropertyDefault)context.lookupClass("float_core.limitation_state");

    assert toClass != null;

    return toClass;
  }

  @Override
  public String getTypeName() {
    return "float_core.limitation_state";
  }

  @Override
  public PropertyDefault getStaticToClass() {
    // Always throws, so type resolution has to go through getToClass with a context.
    throw new UnsupportedOperationException("Use getToClass(SemanticContext) instead for interface dependencies");
  }

  public void init() {}

  @Override
  public void setNodeValue(ModelObject object, SemanticNode value) {
    // The node must be a LimitationState, or the cast throws ClassCastException.
    this.setValue(object, (LimitationState)value);
  }

  @Override
  public SemanticNode getNodeValue(ModelObject object) {
    return this.getValue(object);
  }

  @Override
  public ValueSource getValueSource(ModelObject object) {
    return this.getFieldSource(object);
  }

  @Override
  public PropertyDescriptor getPropertyType() {
    return (PropertyDescriptor) this.getStaticToClass();
  }

  @Override
  public ObservableSource getSourceView(ModelObject object) {
    return this.getFieldSource(object);
  }

  @Override
  public Object getRawValue(ModelObject object) {
    return this.getValue(object);
  }

  @Override
  public ValueReference getValueHandle(ModelObject object) {
    return this.getFieldSource(object);
  }
}
