/*
 * An abstract object type whose read methods walk serialized object data for classes they cannot
 * hand to a concrete type. readObject reads a class id and resolves it against the schema. A known
 * concrete class reads its own properties, while an unknown or abstract one is walked property by
 * property, recursing through readObjectList and readStringToObjectMap into nested objects and
 * skipping every other value. The skip methods feed the same walk from an ObjectReader, using a
 * new ReadContext over the given pending objects. initIdType creates the ManagedObjectIdType held
 * in the one field and registers it.
 */
package unnamed;

import com.drarovan.base.serial.CannotConvertTypeException;
import com.drarovan.base.serial.ClassId;
import com.drarovan.base.serial.InvalidClassIdentifierException;
import com.drarovan.base.serial.InvalidPropertyIdentifierException;
import com.drarovan.base.serial.InvalidUUIDException;
import com.drarovan.base.serial.ObjectReader;
import com.drarovan.base.serial.SerialReader;
import com.drarovan.base.serial.TokenType;
import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.binary.UnknownTypeIdentifierException;
import com.drarovan.base.serial.json.InvalidItemFoundInObjectListException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedIdentifierException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.base.serial.json.ValueOutOfRangeException;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
import com.drarovan.ramona.serial.ExpectedStringToObjectMapForPerDisplayRelationshipException;
import com.drarovan.ramona.serial.InvalidDocumentException;
import com.drarovan.ramona.serial.InvalidNumberOfObjectsInOneToManyRelationshipException;
import com.drarovan.ramona.serial.MissingPropertyException;
import com.drarovan.ramona.serial.NullValueNotAllowedException;
import com.drarovan.ramona.serial.PendingObjects;
import com.drarovan.ramona.serial.ReadContext;
import com.drarovan.ramona.serial.SerialState;
import com.drarovan.ramona.serial.StringTooLongException;
import com.drarovan.ramona.serial.StringTooShortException;
import com.drarovan.ramona.serial.UnknownClassException;
import com.drarovan.ramona.serial.UnknownClassIDException;
import com.drarovan.ramona.serial.UnknownClassNameException;
import com.drarovan.ramona.serial.UnknownEnumValueException;

public class HostContext
   extends ObjectType
{
   /**
    * The identification type. It stays null until initIdType runs, and each later call to
    * initIdType replaces it with a newly registered instance.
    */
   private ManagedObjectIdType m_objectIdType;

   /**
    * Package-level constructor for the base type itself; subtypes supply their own name and code
    * through the protected constructor below.
    */
   HostContext()
   {
      super("object", 10);
   }

   protected HostContext(String name, int codeGenerated)
   {
      super(name, codeGenerated);
   }

   @Override
   public ChangeContext newInstance()
   {
      // Instances are never created for this abstract type. Concrete subtypes provide their own
      // instances; a style group of a theme makes its style states.
      if (getTheme() != null)
         return createContext();
      // Reached only when no theme holds this type, so callers must not ask for an instance
      // outside a theme's style groups.
      throw new java.lang.UnsupportedOperationException();
   }

   @Override
   public boolean isAbstract()
   {
      // Because this type reports itself abstract, readObject walks the data generically when a
      // class id resolves to it, instead of calling readProperties.
      return true;
   }

   /**
    * Does nothing here; a subtype may override it.
    */
   protected void initialize() {
   }

   /**
    * This method instantiates the Identification type.
    */
   protected void initIdType()
   {
      // Each call builds a new instance and registers it, so the field names the most recently
      // registered id type.
      m_objectIdType = new ManagedObjectIdType();

      registerType(m_objectIdType);
   }

   protected void initRelationships() {
   }

   /**
    * Reads one object value whose class id comes first in the stream. It recurses with
    * readObjectList and readStringToObjectMap, so the nesting depth of the input sets the depth of
    * the call chain.
    */
   void readObject(SerialReader reader, SerialState state, ReadContext context)
      throws CannotConvertTypeException,
      InvalidClassIdentifierException,
      InvalidPropertyIdentifierException,
      InvalidUUIDException,
      InvalidCharInStringException,
      UnknownStringEncodingException,
      UnknownTypeIdentifierException,
      InvalidItemFoundInObjectListException,
      ScannerException,
      UnexpectedIdentifierException,
      UnexpectedTokenException,
      com.drarovan.base.serial.json.UnknownTypeIdentifierException,
      ValueOutOfRangeException,
      CouldNotReadRelationshipItemException,
      ExpectedStringToObjectMapForPerDisplayRelationshipException,
      InvalidDocumentException,
      InvalidNumberOfObjectsInOneToManyRelationshipException,
      MissingPropertyException,
      NullValueNotAllowedException,
      StringTooLongException,
      StringTooShortException,
      UnknownClassIDException,
      UnknownClassNameException,
      UnknownEnumValueException,
      com.drarovan.ramona.serial.ValueOutOfRangeException,
      java.io.IOException
   {
      ClassId typeId = reader.readClassId();
      ObjectType type = null;
      // An unknown class id is not an error here. The exception is swallowed and type stays null,
      // which selects the generic walk below.
      try
      {
         type = getSchema().findClass(typeId);
      }
      catch (UnknownClassException ignored)
      {
      }
      // A null type covers both a class the schema lacks and a lookup that threw; an abstract
      // match has no properties to read. Both cases are consumed structurally. Example: a property
      // holding a list of two unknown objects goes through readObjectList, which calls readObject
      // twice, and each call walks that object's own properties.
      if (type == null || type.isAbstract())
      {
         TokenType nextToken;
         // Marks the start of an object on the read context before its properties are consumed.
         context.beginObject();
         while (!reader.isObjectEnd())
         {
            reader.beginProperty();
            // Only container tokens are followed, because they may hold objects of known classes
            // that must still be read. Every other value is passed over by its token type's own
            // skip.
            nextToken = reader.nextValueType();
            if (nextToken == TokenType.OBJECT)
               readObject(reader, state, context);
            else if (nextToken == TokenType.OBJECT_LIST)
               readObjectList(reader, state, context);
            else if (nextToken == TokenType.STRING_TO_OBJECT_MAP)
               readStringToObjectMap(reader, state, context);
            else
               nextToken.skip(reader);
            // Closing each property before the next isObjectEnd test leaves the reader at the next
            // property or at the object's end.
            reader.endProperty();
         }
         reader.endObject();
      }
      else
         type.readProperties(reader, state, context);
   }

   /**
    * Reads an object list item by item, sending object items back through readObject and skipping
    * any other item. An empty list is only opened and closed.
    */
   protected void readObjectList(SerialReader reader, SerialState state, ReadContext context)
      throws CannotConvertTypeException,
      InvalidClassIdentifierException,
      InvalidPropertyIdentifierException,
      InvalidUUIDException,
      InvalidCharInStringException,
      UnknownStringEncodingException,
      UnknownTypeIdentifierException,
      InvalidItemFoundInObjectListException,
      ScannerException,
      UnexpectedIdentifierException,
      UnexpectedTokenException,
      com.drarovan.base.serial.json.UnknownTypeIdentifierException,
      ValueOutOfRangeException,
      CouldNotReadRelationshipItemException,
      ExpectedStringToObjectMapForPerDisplayRelationshipException,
      InvalidDocumentException,
      InvalidNumberOfObjectsInOneToManyRelationshipException,
      MissingPropertyException,
      NullValueNotAllowedException,
      StringTooLongException,
      StringTooShortException,
      UnknownClassIDException,
      UnknownClassNameException,
      UnknownEnumValueException,
      com.drarovan.ramona.serial.ValueOutOfRangeException,
      java.io.IOException
   {
      TokenType nextToken;
      reader.beginObjectList();
      while (!reader.isObjectListEnd())
      {
         nextToken = reader.nextListItemType();
         if (nextToken==TokenType.OBJECT)
            readObject(reader, state, context);
         else
            nextToken.skip(reader);
      }
      reader.endObjectList();
   }

   /**
    * Reads a map from string keys to objects. Each value is read as an object without checking its
    * token type.
    */
   protected void readStringToObjectMap(SerialReader reader, SerialState state, ReadContext context)
      throws CannotConvertTypeException,
      InvalidClassIdentifierException,
      InvalidPropertyIdentifierException,
      InvalidUUIDException,
      InvalidCharInStringException,
      UnknownStringEncodingException,
      UnknownTypeIdentifierException,
      InvalidItemFoundInObjectListException,
      ScannerException,
      UnexpectedIdentifierException,
      UnexpectedTokenException,
      com.drarovan.base.serial.json.UnknownTypeIdentifierException,
      ValueOutOfRangeException,
      CouldNotReadRelationshipItemException,
      ExpectedStringToObjectMapForPerDisplayRelationshipException,
      InvalidDocumentException,
      InvalidNumberOfObjectsInOneToManyRelationshipException,
      MissingPropertyException,
      NullValueNotAllowedException,
      StringTooLongException,
      StringTooShortException,
      UnknownClassIDException,
      UnknownClassNameException,
      UnknownEnumValueException,
      com.drarovan.ramona.serial.ValueOutOfRangeException,
      java.io.IOException
   {
      reader.beginStringToObjectMap();
      while (!reader.isStringToObjectMapEnd())
      {
         // The key is read only to move past it; the generic walk keeps no record of entries.
         reader.readMapKey();
         readObject(reader, state, context);
      }
      reader.endStringToObjectMap();
   }

   /**
    * Reads past an object value of an entry that no member reads. Nested objects of known classes
    * are still read, into the same pending objects.
    */
   void skipObject(ObjectReader reader, SerialState state, PendingObjects pending)
      throws CannotConvertTypeException, InvalidClassIdentifierException, InvalidPropertyIdentifierException,
      InvalidUUIDException, InvalidCharInStringException, UnknownStringEncodingException,
      UnknownTypeIdentifierException, InvalidItemFoundInObjectListException, ScannerException,
      UnexpectedIdentifierException, UnexpectedTokenException,
      com.drarovan.base.serial.json.UnknownTypeIdentifierException, ValueOutOfRangeException,
      InvalidDocumentException, java.io.IOException
   {
      // The reader must actually be a SerialReader, or the cast throws ClassCastException before
      // anything is read.
      readObject((SerialReader) reader, state, new ReadContext(pending));
   }

   void skipObjectList(ObjectReader reader, SerialState state, PendingObjects pending)
      throws CannotConvertTypeException, InvalidClassIdentifierException, InvalidPropertyIdentifierException,
      InvalidUUIDException, InvalidCharInStringException, UnknownStringEncodingException,
      UnknownTypeIdentifierException, InvalidItemFoundInObjectListException, ScannerException,
      UnexpectedIdentifierException, UnexpectedTokenException,
      com.drarovan.base.serial.json.UnknownTypeIdentifierException, ValueOutOfRangeException,
      InvalidDocumentException, java.io.IOException
   {
      // List counterpart of skipObject, with the same SerialReader requirement and a new
      // ReadContext over the same pending objects.
      readObjectList((SerialReader) reader, state, new ReadContext(pending));
   }

   void skipObjectMap(ObjectReader reader, SerialState state, PendingObjects pending)
      throws CannotConvertTypeException, InvalidClassIdentifierException, InvalidPropertyIdentifierException,
      InvalidUUIDException, InvalidCharInStringException, UnknownStringEncodingException,
      UnknownTypeIdentifierException, InvalidItemFoundInObjectListException, ScannerException,
      UnexpectedIdentifierException, UnexpectedTokenException,
      com.drarovan.base.serial.json.UnknownTypeIdentifierException, ValueOutOfRangeException,
      InvalidDocumentException, java.io.IOException
   {
      // Map counterpart of skipObject, with the same SerialReader requirement.
      readStringToObjectMap((SerialReader) reader, state, new ReadContext(pending));
   }

   /** The type system that holds this type and its root context. */
   public TypeSystem getContextHolder()
   {
      return getTypeSystem();
   }

   /** The theme that holds this type as one of its style groups, or null. */
   public Theme getTheme()
   {
      // Reads the inherited theme field. newInstance relies on it being non-null to decide whether
      // it can make an instance.
      return theme;
   }

   /** The change context that edits of the type's styles are recorded in: a new instance of the type. */
   protected ChangeContext getChangeContext()
   {
      return createChangeContext();
   }

   protected ChangeContext createChangeContext()
   {
      // Overridable hook behind getChangeContext. Each call asks createContext again, so
      // getChangeContext hands out no cached context.
      return createContext();
   }

   /** The group the type is listed under. */
   public String getCategory()
   {
      return "";
   }

   /** Adds a property to the members of the type. */
   public void addProperty(Object property)
   {
      // The argument must be a Member; anything else fails the cast with ClassCastException.
      addMember((Member) property);
   }

   /** A pass its owner runs after the type's parts are created. */
   public void update()
   {
   }
}
