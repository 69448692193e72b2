/*
 * Describes the read-only, non-serialized "metadata_field" property whose value lives on a
 * FieldState. The typed getValue, setValue and getFieldSource methods do the work, and the generic
 * node, raw-value and source accessors all route to them. Its type is looked up by name through a
 * SemanticContext, and the tags field widgets from ServiceRegistry serve as its default.
 */
package unnamed;

import com.drarovan.ramona.core.FieldReference;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObservableSource;
import com.drarovan.ramona.core.SemanticNode;
import com.drarovan.ramona.core.ValueReference;
import com.drarovan.ramona.core.ValueSource;
import com.drarovan.ramona.expression.SemanticContext;

public class MetadataFieldDescriptor extends BaseMetadataDescriptor {
  public MetadataFieldDescriptor() {
    super("metadata_field", 0, Sharing.SHARED, "metadata_field", false, false);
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
    return ServiceRegistry.tagsFieldWidgets();
  }

  public void setValue(ModelObject object, MetadataValue value) {
    // The object must be a FieldState; the field is assigned directly, and a null value is stored
    // as is.
    assert object != null;

    ((FieldState)object).value = value;
  }

  public MetadataValue getValue(ModelObject object) {
    assert object != null;

    return ((FieldState)object).getValue();
  }

  public FieldReference getFieldSource(ModelObject object) {
    assert object != null;

    // Returns a new source on each call, built by the FieldState itself.
    return ((FieldState)object).createSource();
  }

  @Override
  public PropertyDefault getToClass(SemanticContext context) {
    assert context != null;

    // The assertion below requires the context to know the tags metadata field type.
    PropertyDefault toClass = (PropertyDefault)context.lookupClass("float_library.tags_metadata_field");

    assert toClass != null;

    return toClass;
  }

  @Override
  public String getTypeName() {
    return "float_library.tags_metadata_field";
  }

  @Override
  public PropertyDefault getStaticToClass() {
    // Always throws, so callers must resolve the type with getToClass.
    throw new UnsupportedOperationException("Use getToClass(SemanticContext) instead for interface dependencies");
  }

  public void init() {}

  @Override
  public void setNodeValue(ModelObject object, SemanticNode value) {
    // A node that is not a MetadataValue fails the cast with ClassCastException.
    this.setValue(object, (MetadataValue)value);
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
