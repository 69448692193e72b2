/*
 * Base for a metadata device that stores its MetadataSource and maps the generic accessors onto a
 * few abstract ones. getPanel answers the data object, the value object and clone, and getFileInfo
 * answers the document node and the data-object type. getDevice and getSource answer the
 * device-info and data-source accessors.
 */
package unnamed;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.ValueHandle;
import com.drarovan.ramona.core.ValueObject;

public abstract class AbstractMetadataDevice extends com.drarovan.ramona.core.ChangeContext implements MetadataDeviceInterface {
   protected MetadataSource source;

   protected AbstractMetadataDevice() {
   }

   protected final void setSource(MetadataSource source) {
      assert source != null;

      this.source = source;
   }

   public abstract MetadataDeviceObject getPanel();

   public MetadataObjectType getFileInfo() {
      // The default throws, so getFileReference, getDocumentNode and getDataObjectType fail unless
      // a subclass overrides this method.
      throw new IllegalStateException();
   }

   public MetadataSource getSource() {
      return this.source;
   }

   public ValueHandle getFileReference() {
      assert this.isAttached();

      // The handle pairs this device with the key of its file info, and the assert requires the
      // device to be attached first.
      return new ValueHandle(this, this.getFileInfo().getKey());
   }

   public abstract DeviceInfo getDevice();

   @Override
   public abstract double getLength();

   public abstract double getPosition();

   @Override
   public DataObject getDataObject() {
      return this.getPanel();
   }

   @Override
   public BaseDocumentNode getDocumentNode() {
      return this.getFileInfo();
   }

   @Override
   public ValueObject getValueObject() {
      return this.getPanel();
   }

   @Override
   public DataObjectType getDataObjectType() {
      return this.getFileInfo();
   }

   @Override
   public Object clone() {
      return this.getPanel();
   }

   @Override
   public DeviceInfoBase getDeviceInfoBase() {
      return this.getDevice();
   }

   @Override
   public DataSource getDataSource() {
      return this.getSource();
   }
}
