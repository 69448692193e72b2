/*
 * Factory widget for tags metadata fields: its init creates, attaches and initializes a
 * MetadataFieldDescriptor, and both createNode and createHandle return a new FieldState.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

public class TagsMetadataFieldWidget extends BaseSendWidget {
  private MetadataFieldDescriptor descriptor;

  public TagsMetadataFieldWidget() {
    super("tags_metadata_field_widget", 0);
  }

  @Override
  public void bindModel() {
    attach(Defaults.get());
  }

  @Override
  public void init() {
    super.init();
    // getDescriptor returns null until this runs, and the descriptor is attached before its own
    // init is called.
    descriptor = createDescriptor();
    attach(descriptor);
    descriptor.init();
  }

  @Override
  public void onDispose() {
    super.onDispose();
  }

  protected FieldState createState() {
    return new FieldState();
  }

  @Override
  public String getName() {
    return "library/metadata_widgets";
  }

  public final MetadataFieldDescriptor getDescriptor() {
    return this.descriptor;
  }

  protected MetadataFieldDescriptor createDescriptor() {
    return new MetadataFieldDescriptor();
  }

  @Override
  protected BaseNode createNode() {
    return createState();
  }

  @Override
  protected ModelObject createHandle() {
    return createState();
  }
}
