/*
 * Property definition for the shared "file_metadata" property, whose value lives on
 * FileMetadataOwner objects. Each accessor casts the DataObject owner to FileMetadataOwner and
 * forwards to that owner's field or methods, so an owner of any other type fails with a
 * ClassCastException. The target class is found by looking up "metadata.file_metadata" in a
 * SemanticContext, and the no-argument getToClass is rejected.
 */
package unnamed;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.ValueHandle;
import com.drarovan.ramona.expression.SemanticContext;

public class FileMetadataType extends PropertyDefinition {
   public FileMetadataType() {
      super("file_metadata", 0, Sharing.SHARED, "file_metadata", true, true);
   }

   @Override
   public PropertyDefault getFromClass() {
      return ServiceRegistry.getFileMetadataOwnerClass();
   }

   /**
    * Writes the owner's field directly, unlike setValue and changeValue, which go through the
    * owner's own methods.
    */
   public void initValue(DataObject owner, FileMetadata metadata) {
      assert owner != null;

      ((FileMetadataOwner)owner).fileMetadata = metadata;
   }

   public FileMetadata getValue(DataObject owner) {
      assert owner != null;

      return ((FileMetadataOwner)owner).getFileMetadata();
   }

   public void setValue(DataObject owner, FileMetadata metadata) {
      assert owner != null;

      ((FileMetadataOwner)owner).setFileMetadata(metadata);
   }

   public void changeValue(DataObject owner, FileMetadata metadata) {
      assert owner != null;

      ((FileMetadataOwner)owner).changeFileMetadata(metadata);
   }

   @Override
   public void addObserver(DataObject owner, PropertyObserver bag) {
      assert owner != null;

      ((FileMetadataOwner)owner).addFileMetadataObserver(bag);
   }

   @Override
   public void removeObserver(DataObject owner, PropertyObserver bag) {
      assert owner != null;

      ((FileMetadataOwner)owner).removeFileMetadataObserver(bag);
   }

   public ValueHandle getValueHandle(DataObject owner) {
      assert owner != null;

      return ((FileMetadataOwner)owner).getFileMetadataHandle();
   }

   @Override
   public PropertyDefault getToClass(SemanticContext port) {
      assert port != null;

      // The assert only catches a missing entry; a result of another type fails the cast instead.
      PropertyDefault prop = (PropertyDefault)port.lookup("metadata.file_metadata");

      assert prop != null;

      return prop;
   }

   @Override
   public String getQualifiedName() {
      return "metadata.file_metadata";
   }

   @Override
   public PropertyDefault getToClass() {
      throw new UnsupportedOperationException("Use getToClass(SemanticContext) instead for interface dependencies");
   }

   protected void initDefaults() {
   }
}
