package unnamed;

import com.drarovan.base.io.FileObjects;
import com.drarovan.base.serial.CannotConvertTypeException;
import com.drarovan.base.serial.DocumentId;
import com.drarovan.base.serial.FileReaderFactory;
import com.drarovan.base.serial.Identifier;
import com.drarovan.base.serial.InvalidClassIdentifierException;
import com.drarovan.base.serial.InvalidPropertyIdentifierException;
import com.drarovan.base.serial.InvalidUUIDException;
import com.drarovan.base.serial.ObjectReader;
import com.drarovan.base.serial.ObjectWriter;
import com.drarovan.base.serial.StreamReaderFactory;
import com.drarovan.base.serial.ValueType;
import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.binary.UnknownTypeIdentifierException;
import com.drarovan.base.serial.json.InvalidItemFoundInObjectListException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedIdentifierException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.base.serial.json.ValueOutOfRangeException;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.CopyFilter;
import com.drarovan.ramona.core.CopyTracker;
import com.drarovan.ramona.core.InvariantCouldNotBeEvaluatedException;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.StyleValue;
import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.ExpressionEvaluator;
import com.drarovan.ramona.serial.CannotReadAbstractObjectException;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
import com.drarovan.ramona.serial.ExpectedStringToObjectMapForPerDisplayRelationshipException;
import com.drarovan.ramona.serial.InvalidDocumentException;
import com.drarovan.ramona.serial.InvalidNumberOfObjectsInOneToManyRelationshipException;
import com.drarovan.ramona.serial.MissingPropertyException;
import com.drarovan.ramona.serial.NullValueNotAllowedException;
import com.drarovan.ramona.serial.PendingObjects;
import com.drarovan.ramona.serial.SchemaReaderFactory;
import com.drarovan.ramona.serial.SerialState;
import com.drarovan.ramona.serial.StringTooLongException;
import com.drarovan.ramona.serial.StringTooShortException;
import com.drarovan.ramona.serial.UnexpectedObjectTypeException;
import com.drarovan.ramona.serial.UnknownClassIDException;
import com.drarovan.ramona.serial.UnknownClassNameException;
import com.drarovan.ramona.serial.UnknownEnumValueException;
import com.drarovan.ramona.serial.WriteContext;
import com.drarovan.ramona.serial.WrittenObjects;

import gnu.trove.map.hash.TIntObjectHashMap;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.vfs2.FileObject;

/**
 * An object type of a schema. Its members are indexed by name and by nonzero ID, and also sorted
 * into per-kind lists. It creates, copies, reads, writes and validates instances of itself and its
 * subclasses.
 */
public abstract class ObjectType extends ContextHolder implements StateHolder, TypeDescriptor, TypeInfo, PropertyDefault {

    private final int                classId;
    private       ObjectType         parent;
    private final List               subclasses        = new ArrayList( 5 );
    private final List               members           = new ArrayList();
    private final Map                membersByName     = new HashMap();
    private final TIntObjectHashMap  membersById       = new TIntObjectHashMap();
    private final List               properties        = new ArrayList();
    private final List               relationships     = new ArrayList();
    private final List               collections       = new ArrayList();
    private final List               strongCollections = new ArrayList();
    private final List               references        = new ArrayList();
    private final List               extensions        = new ArrayList( 3 );
    private final List               invariants = new ArrayList();
    private Schema            schema;
    private DocumentId   docId;
    private String             qualifiedName;
    private final ObjectTypeContext context = new ObjectTypeContext( this );
    
    protected ObjectType( String name, int classId ) {
        super( name );
        // A class ID is either 0, meaning the type has no ID, or 10 and above. Values 1 to 9 fail
        // this assertion.
        assert classId == 0 || classId >= 10;
        this.classId = classId;
    }
    
    /** This type as the type of an action argument, which takes an object of it. */
    public ObjectType asArgumentType() {
        return this;
    }

    /** This type as the type of a reference to an object of it. */
    public ObjectType asReference() {
        return this;
    }

    /**
     * Returns the fully qualified name of this object type, made of the schema name
     * and the simple name of this object type.
     */
    @Override
    public String getName() {
        // The qualified name is only set by setSchema, so calling this before the type is added to
        // a schema fails here. For example, schema "a" and simple name "B" give "a.B".
        assert qualifiedName != null;
        assert qualifiedName.equals( getSchema().getName() + '.' + getSimpleName() );
        return qualifiedName;
    }
    
    /**
     * The ID used to identify this object type when serializing/deserializing it.
     * Zero means that the object type has no ID.
     */
    public int getClassId() {
        return classId;
    }
    
    /**
     * Returns the document ID of this object type.
     */
    public DocumentId getDocId() {
        // Like the qualified name, the document ID exists only after setSchema has run.
        assert docId != null;
        return docId;
    }
    
    /**
     * Returns the schema prefix for this object type.
     */
    public String getSchemaPrefix() {
        return "";
    }
    
    public ObjectTypeContext getContext() {
        return context;
    }
    
    public boolean isAbstract() {
        return false;
    }
    
    public boolean isDynamic() {
        return false;
    }
    
    @Override
    public List getChildren() {
        // Members are listed in the order addMember was called.
        return Collections.unmodifiableList( members );
    }
    
    /**
     * Looks for a member by its name in this object type. Returns null if the member
     * cannot be found.
     */
    public Member findMemberByName( String name ) {
        return (Member) membersByName.get( name );
    }
    
    /**
     * Looks for a member by its persistent ID in this object type. Returns null if
     * the member cannot be found.
     */
    public Member findMemberById( int id ) {
        return (Member) membersById.get( id );
    }
    
    /**
     * Returns a list of all properties of this object type.
     */
    public List getProperties() {
        return Collections.unmodifiableList( properties );
    }
    
    /**
     * Returns a list of all insert actions of this object type.
     */
    public List getReferences() {
        return Collections.unmodifiableList( references );
    }
    
    /**
     * Returns a list of all extensions of this object type.
     */
    public List getExtensions() {
        return Collections.unmodifiableList( extensions );
    }
    
    /**
     * Finds a member of this object type by its identifier, using the ID if it has
     * one and the name otherwise.
     * 
     * @param identifier an identifier to look for
     * @return a member or null if not found
     */
    public Member findMember( Identifier identifier ) {
        assert identifier != null;
        int id = identifier.getId();
        // An ID of 0 means the identifier has no ID. A nonzero ID is looked up by ID alone and
        // never falls back to the name, even when that lookup misses.
        if( id != 0 ) {
            return findMemberById( id );
        }
        String name = identifier.getName();
        assert name != null;
        assert !name.isEmpty();
        return findMemberByName( name );
    }
    
    public Property getPropertyByName( String name ) {
        Member member = (Member) membersByName.get( name );
        if( member instanceof Property ) {
            return (Property) member;
        }
        return null;
    }
    
    public InsertAction getPropertyById( int id ) {
        Member member = (Member) membersById.get( id );
        if( member instanceof InsertAction ) {
            return (InsertAction) member;
        }
        return null;
    }
    
    /**
     * Returns the list of all relationships of this object type.
     */
    public List getRelationships() {
        return Collections.unmodifiableList( relationships );
    }
    
    public Relationship getRelationshipById( int id ) {
        Member member = (Member) membersById.get( id );
        if( member instanceof Relationship) {
            return (Relationship) member;
        }
        return null;
    }
    
    /**
     * Returns all collections of this object type.
     */
    public List getCollections() {
        return Collections.unmodifiableList( collections );
    }
    
    /**
     * Returns all strong collections defined in this object type.
     */
    public List getStrongCollections() {
        return Collections.unmodifiableList( strongCollections );
    }
    
    /**
     * The parent of the object type. If this object type is a root, then the value
     * will be null.
     */
    public ObjectType getParent() {
        return parent;
    }
    
    protected void setParent( ObjectType parent ) {
        // The parent can be set only once. Only HostContext may be a root with a null parent.
        assert this.parent == null;
        this.parent = parent;
        if( parent != null ) {
            // Registering here means a subclass list is ordered by the setParent calls of its
            // children.
            this.parent.subclasses.add( this );
        } else {
            assert getClass().equals( HostContext.class );
        }
    }
    
    // The names the versions of the subclasses give setParent when they define their supertype.

    protected void setSuperType( ObjectType type ) {
        setParent( type );
    }

    protected void setSuperClass( ObjectType type ) {
        setSuperType( type );
    }

    protected void setParentType( ObjectType type ) {
        setSuperType( type );
    }

    protected void extend( ObjectType type ) {
        setSuperType( type );
    }

    /**
     * Returns the list of all direct subclasses of this object type.
     */
    public List getSubclasses() {
        return Collections.unmodifiableList( subclasses );
    }
    
    /**
     * Returns all non-abstract subclasses of this object type at any depth.
     */
    public List getAllSubclasses() {
        // Depth-first walk of all descendants. Abstract subclasses are left out of the result, but
        // their own descendants are still visited and included.
        List list = new ArrayList();
        Iterator i = getSubclasses().iterator();
        while( i.hasNext() ) {
            ObjectType objectType = (ObjectType) i.next();
            if( !objectType.isAbstract() ) {
                list.add( objectType );
            }
            list.addAll( objectType.getAllSubclasses() );
        }
        return list;
    }
    
    @Override
    public boolean isCompatibleWith( StateHolder type ) {
        assert type != null;
        // True when the type is this type or any of its ancestors. The check walks up the parent
        // chain and stops with false at the root.
        if( equals( type ) ) {
            return true;
        }
        ObjectType parent = getParent();
        if( parent == null ) {
            return false;
        }
        if( parent.equals( type ) ) {
            return true;
        }
        return parent.isCompatibleWith( type );
    }
    
    /**
     * Returns the parent schema this object type belongs to. Returns null before this
     * object type has been added to a schema.
     */
    @Override
    public Schema getSchema() {
        return schema;
    }
    
    /**
     * A type belongs to the type system of its schema, once the schema has joined one.
     */
    @Override
    public TypeSystem getTypeSystem() {
        TypeSystem system = schema != null ? schema.getTypeSystem() : null;
        return system != null ? system : super.getTypeSystem();
    }
    
    protected void setSchema( Schema schema ) {
        // The schema can be set only once. The qualified name and the document ID are both derived
        // here from the schema name and the class ID, so getName and getDocId depend on this call.
        assert this.schema == null;
        assert schema != null;
        this.schema = schema;
        qualifiedName = this.schema.getName() + '.' + getSimpleName();
        docId = new DocumentId( classId, qualifiedName );
    }
    
    /**
     * Returns true if this object type was generated by the Ramona compiler.
     */
    public boolean isGenerated() {
        return false;
    }
    
    /**
     * Creates a new instance of that object type. Types that can be instantiated
     * override this; this implementation always throws.
     */
    public ChangeContext newInstance() {
        // Concrete types that can be instantiated are expected to override this. Reaching it on a
        // generated or abstract type fails an assertion first.
        assert !isAbstract() : "Cannot instantiate an object of an abstract class";
        assert !isGenerated() : "newInstance should have been overridden in the generated class";
        throw new UnsupportedOperationException( getName()
                + " does not have a default constructor" );
    }
    
    /**
     * This is reached only for types that do not override it. Both copyObject and readProperties
     * call it after asserting the type is not abstract, so concrete types must override it.
     */
    protected ChangeContext allocateInstance() {
        return createContext();
    }

    /**
     * Makes the new, empty instance; the types whose objects can be made override it (or
     * allocateInstance).
     */
    protected ChangeContext createContext() {
        assert isAbstract();
        throw new IllegalStateException( "Cannot allocate an instance of a " +
                "class that is abstract: " + getName() );
    }
    
    /**
     * Performs a deep copy on the specified object in the scope of a new instance of
     * that object type.
     */
    public final StyleValue copyObject( StyleValue object ) {
        return copyObject( object, CopyFilter.ALL );
    }
    
    /**
     * Performs a deep copy on the specified object, copying only the properties that
     * the specified filter accepts. The specified object must be an instance of this
     * object type.
     * 
     * @param object the object to be copied
     * @param filter the filter that selects the properties to copy
     * @return a copy of the original object
     */
    public final StyleValue copyObject( StyleValue object, CopyFilter filter ) {
        return copyObject( object, filter, new CopyTracker() );
    }
    
    /**
     * Performs a deep copy on the specified object, copying only the properties that
     * the specified filter accepts. The tracker keeps the mapping between the
     * originals and their copies, which is used to relink the copies afterwards.
     * The specified object must be an instance of this object type.
     * 
     * @param object the object to be copied
     * @param filter the filter that selects the properties to copy
     * @param tracker the object tracker
     * @return a copy of the original object
     */
    public final StyleValue copyObject(
        StyleValue object,
        CopyFilter filter,
        CopyTracker tracker )
    {
        assert object != null;
        assert object.getObjectType() == this;
        assert !isAbstract();
        // Copying and relinking run in one batch, so cross references between the copies are fixed
        // before anything is committed. The commit happens after the batch ends.
        ChangeContext.beginBatch();
        StyleValue copy = copyObject( object, filter, tracker, object.getChangeContext() );
        // Relinking runs only after every copy exists, so each tracked object can be mapped to its
        // counterpart.
        relinkObjects( tracker );
        ChangeContext.endBatch();
        copy.getChangeContext().commit();
        assert copy.isConsistent();
        return copy;
    }
    
    public StyleValue copyObject( StyleValue object, CopyFilter filter, CopyTracker tracker, ChangeContext source ) {
        assert object != null;
        assert object.getObjectType() == this;
        assert !isAbstract();
        // The new instance is registered in the tracker before any property is copied. The mapping
        // therefore already exists while copyValue runs with the same tracker.
        ChangeContext changes = allocateInstance();
        // These are only the properties declared on this type, not those of its parent.
        List properties = this.properties;
        ChangeContext base = object.getChangeContext();
        tracker.register( changes, base );
        changes.initFrom( base );
        Iterator i = properties.iterator();
        while( i.hasNext() ) {
            Property property;
            property = (Property) i.next();
            // The filter decides per property, looking at the original object and not at the copy.
            if( filter.accepts( property, base ) ) {
                property.copyValue( changes, base, filter, tracker, source );
            }
        }
        return changes;
    }
    
    private static void relinkObjects( CopyTracker tracker )
    {
        assert tracker != null;
        assert ChangeContext.isInBatch();
        List changes = tracker.getObjects();
        // Tracked objects are walked from the last registered to the first. Every tracked object
        // must have a mapped object.
        for( int i = changes.size() - 1; i >= 0; i-- ) {
            ChangeContext swap = (ChangeContext)changes.get( i );
            ChangeContext clone;
            clone = tracker.getMapped( swap );
            assert clone != null;
            swap.relinkTo( clone );
        }
    }
    
    public final StyleValue readObject( ObjectReader reader )
        throws CannotConvertTypeException, InvalidClassIdentifierException,
        InvalidPropertyIdentifierException, InvalidUUIDException,
        InvalidCharInStringException, UnknownStringEncodingException,
        UnknownTypeIdentifierException, InvalidItemFoundInObjectListException,
        com.drarovan.base.serial.json.ScannerException,
        UnexpectedIdentifierException, UnexpectedTokenException,
        com.drarovan.base.serial.json.UnknownTypeIdentifierException,
        ValueOutOfRangeException, CannotReadAbstractObjectException,
        CouldNotReadRelationshipItemException,
        ExpectedStringToObjectMapForPerDisplayRelationshipException,
        InvalidDocumentException,
        InvalidNumberOfObjectsInOneToManyRelationshipException,
        MissingPropertyException, NullValueNotAllowedException,
        StringTooLongException, StringTooShortException,
        UnexpectedObjectTypeException, UnknownClassIDException,
        UnknownClassNameException, UnknownEnumValueException,
        com.drarovan.ramona.serial.ValueOutOfRangeException, IOException
    {
        return readObject( reader, SerialState.DEFAULT );
    }
    
    /**
     * Deserializes a Ramona object from a reader using the specified state. The
     * reader must be ready to provide the document ID of the object to be read. The
     * invariants of the object are checked after reading it.
     * 
     * @param reader A reader instance which is ready to provide the document ID of the
     *        object to be read
     * @param state the serial state to read in
     * @return a freshly created object
     */
    public final StyleValue readObject( ObjectReader reader, SerialState state )
        throws CannotConvertTypeException, InvalidClassIdentifierException,
        InvalidPropertyIdentifierException, InvalidUUIDException,
        InvalidCharInStringException, UnknownStringEncodingException,
        UnknownTypeIdentifierException, InvalidItemFoundInObjectListException,
        com.drarovan.base.serial.json.ScannerException,
        UnexpectedIdentifierException, UnexpectedTokenException,
        com.drarovan.base.serial.json.UnknownTypeIdentifierException,
        ValueOutOfRangeException, CannotReadAbstractObjectException,
        CouldNotReadRelationshipItemException,
        ExpectedStringToObjectMapForPerDisplayRelationshipException,
        InvalidDocumentException,
        InvalidNumberOfObjectsInOneToManyRelationshipException,
        MissingPropertyException, NullValueNotAllowedException,
        StringTooLongException, StringTooShortException,
        UnexpectedObjectTypeException, UnknownClassIDException,
        UnknownClassNameException, UnknownEnumValueException,
        com.drarovan.ramona.serial.ValueOutOfRangeException, IOException
    {
        assert reader != null;
        assert state != null;
        // The batch is always closed, even when reading throws. The commit and the invariant check
        // run only after a successful read.
        ChangeContext.beginBatch();
        StyleValue result;
        try {
            // The document ID in the stream picks the concrete type. It may be this type or any
            // non-abstract descendant.
            ObjectType objectType = resolveClass( reader );
            PendingObjects pending;
            pending = new PendingObjects();
            result = objectType.readProperties( reader, state, pending );
            // References are resolved only after the whole object tree has been read, so they can
            // point to any object in the pending set.
            readReferences(
                result.getChangeContext(),
                reader,
                state,
                pending,
                new HashSet() );
        } finally {
            ChangeContext.endBatch();
        }
        // The object is committed before its invariants are checked. A document that fails an
        // invariant has therefore already been committed when the exception is thrown.
        result.getChangeContext().commit();
        try {
            finishObject( result.getChangeContext() );
        } catch( InvariantFailedException e ) {
            // A failed invariant is reported to callers as an invalid document.
            throw new InvalidDocumentException( e.getLocalizedMessage() );
        }
        return result;
    }
    
    public final StyleValue readObject(
        FileObject file,
        FileReaderFactory readerFactory,
        SerialState state )
        throws CannotConvertTypeException, InvalidClassIdentifierException,
        InvalidPropertyIdentifierException, InvalidUUIDException,
        InvalidCharInStringException, UnknownStringEncodingException,
        UnknownTypeIdentifierException, InvalidItemFoundInObjectListException,
        com.drarovan.base.serial.json.ScannerException,
        UnexpectedIdentifierException, UnexpectedTokenException,
        com.drarovan.base.serial.json.UnknownTypeIdentifierException,
        ValueOutOfRangeException, CannotReadAbstractObjectException,
        CouldNotReadRelationshipItemException,
        ExpectedStringToObjectMapForPerDisplayRelationshipException,
        InvalidDocumentException,
        InvalidNumberOfObjectsInOneToManyRelationshipException,
        MissingPropertyException, NullValueNotAllowedException,
        StringTooLongException, StringTooShortException,
        UnexpectedObjectTypeException, UnknownClassIDException,
        UnknownClassNameException, UnknownEnumValueException,
        com.drarovan.ramona.serial.ValueOutOfRangeException, IOException
    {
        // The reader is closed whether or not reading succeeds.
        ObjectReader reader = readerFactory.createReader( file );
        try {
            return readObject( reader, state );
        } finally {
            reader.close();
        }
    }
    
    public final StyleValue readObject(
        File file,
        FileReaderFactory readerFactory,
        SerialState state )
        throws CannotConvertTypeException, InvalidClassIdentifierException,
        InvalidPropertyIdentifierException, InvalidUUIDException,
        InvalidCharInStringException, UnknownStringEncodingException,
        UnknownTypeIdentifierException, InvalidItemFoundInObjectListException,
        com.drarovan.base.serial.json.ScannerException,
        UnexpectedIdentifierException, UnexpectedTokenException,
        com.drarovan.base.serial.json.UnknownTypeIdentifierException,
        ValueOutOfRangeException, CannotReadAbstractObjectException,
        CouldNotReadRelationshipItemException,
        ExpectedStringToObjectMapForPerDisplayRelationshipException,
        InvalidDocumentException,
        InvalidNumberOfObjectsInOneToManyRelationshipException,
        MissingPropertyException, NullValueNotAllowedException,
        StringTooLongException, StringTooShortException,
        UnexpectedObjectTypeException, UnknownClassIDException,
        UnknownClassNameException, UnknownEnumValueException,
        com.drarovan.ramona.serial.ValueOutOfRangeException, IOException
    {
        return readObject( FileObjects.toFileObject( file ), readerFactory, state );
    }
    
    public final StyleValue readObject(
        byte[] serialized,
        StreamReaderFactory reader,
        SerialState state )
        throws CannotConvertTypeException, InvalidClassIdentifierException,
        InvalidPropertyIdentifierException, InvalidUUIDException,
        InvalidCharInStringException, UnknownStringEncodingException,
        UnknownTypeIdentifierException, InvalidItemFoundInObjectListException,
        com.drarovan.base.serial.json.ScannerException,
        UnexpectedIdentifierException, UnexpectedTokenException,
        com.drarovan.base.serial.json.UnknownTypeIdentifierException,
        ValueOutOfRangeException, CannotReadAbstractObjectException,
        CouldNotReadRelationshipItemException,
        ExpectedStringToObjectMapForPerDisplayRelationshipException,
        InvalidDocumentException,
        InvalidNumberOfObjectsInOneToManyRelationshipException,
        MissingPropertyException, NullValueNotAllowedException,
        StringTooLongException, StringTooShortException,
        UnexpectedObjectTypeException, UnknownClassIDException,
        UnknownClassNameException, UnknownEnumValueException,
        com.drarovan.ramona.serial.ValueOutOfRangeException
    {
        // Reading from memory is not expected to raise an IOException. With assertions disabled,
        // one is reported as an invalid document.
        ByteArrayInputStream bais = new ByteArrayInputStream( serialized );
        try {
            return readObject( reader.createReader( bais ), state );
        } catch( IOException e ) {
            // must not happen when reading from a byte array
            assert false : "Should not get IOException when reading from " +
                    "a byte array";
            throw new InvalidDocumentException( e );
        }
    }
    
    /**
     * Deserializes an object from a byte array in the default serial state.
     * 
     * @param serialized a byte array containing an object
     * @return a freshly created object
     */
    public final StyleValue readObject( byte[] serialized )
        throws CannotConvertTypeException, InvalidClassIdentifierException,
        InvalidPropertyIdentifierException, InvalidUUIDException,
        InvalidCharInStringException, UnknownStringEncodingException,
        UnknownTypeIdentifierException, InvalidItemFoundInObjectListException,
        com.drarovan.base.serial.json.ScannerException,
        UnexpectedIdentifierException, UnexpectedTokenException,
        com.drarovan.base.serial.json.UnknownTypeIdentifierException,
        ValueOutOfRangeException, CannotReadAbstractObjectException,
        CouldNotReadRelationshipItemException,
        ExpectedStringToObjectMapForPerDisplayRelationshipException,
        InvalidDocumentException,
        InvalidNumberOfObjectsInOneToManyRelationshipException,
        MissingPropertyException, NullValueNotAllowedException,
        StringTooLongException, StringTooShortException,
        UnexpectedObjectTypeException, UnknownClassIDException,
        UnknownClassNameException, UnknownEnumValueException,
        com.drarovan.ramona.serial.ValueOutOfRangeException
    {
        return readObject( serialized, SerialState.DEFAULT );
    }
    
    /**
     * Deserializes an object from a byte array.
     * 
     * @param serialized a byte array containing an object
     * @param state the serial state to read in
     * @return a freshly created object
     */
    public final StyleValue readObject( byte[] serialized, SerialState state )
        throws CannotConvertTypeException, InvalidClassIdentifierException,
        InvalidPropertyIdentifierException, InvalidUUIDException,
        InvalidCharInStringException, UnknownStringEncodingException,
        UnknownTypeIdentifierException, InvalidItemFoundInObjectListException,
        com.drarovan.base.serial.json.ScannerException,
        UnexpectedIdentifierException, UnexpectedTokenException,
        com.drarovan.base.serial.json.UnknownTypeIdentifierException,
        ValueOutOfRangeException, CannotReadAbstractObjectException,
        CouldNotReadRelationshipItemException,
        ExpectedStringToObjectMapForPerDisplayRelationshipException,
        InvalidDocumentException,
        InvalidNumberOfObjectsInOneToManyRelationshipException,
        MissingPropertyException, NullValueNotAllowedException,
        StringTooLongException, StringTooShortException,
        UnexpectedObjectTypeException, UnknownClassIDException,
        UnknownClassNameException, UnknownEnumValueException,
        com.drarovan.ramona.serial.ValueOutOfRangeException
    {
        // The reader factory is built from this type system and the same serial state that is used
        // for reading.
        return readObject( serialized, new SchemaReaderFactory( getTypeSystem(), state ), state );
    }

    /**
     * Resolves references depth-first through the collections of each object. Pending children are
     * handled before their parent. The referenced set ensures that each object is visited only
     * once, and objects that are not in the pending set are skipped.
     */
    private static void readReferences(
        ChangeContext object,
        ObjectReader reader,
        SerialState state,
        PendingObjects pending,
        HashSet referenced )
        throws InvalidDocumentException
    {
        assert object != null;
        assert reader != null;
        assert state != null;
        assert pending != null;
        assert pending.contains( object );
        assert referenced != null;
        assert !referenced.contains( object );
        referenced.add( object );
        Iterator i = object.getObjectType().getCollections().iterator();
        Iterator i2;
        while( i.hasNext() ) {
            ParentRef collection = (ParentRef) i.next();
            List objects = collection.getObjects( object, null );
            i2 = objects.iterator();
            while( i2.hasNext() ) {
                ChangeContext object2;
                object2 = (ChangeContext) i2.next();
                if( !referenced.contains( object2 ) && pending.contains( object2 ) )
                {
                    readReferences( object2, reader, state, pending, referenced );
                }
            }
        }
        // History state uses its own resolution path, the same split as beginRead and
        // beginHistoryRead.
        if( state.isHistory() ) {
            object.resolveHistoryReferences( state );
        } else {
            object.resolveReferences( state );
        }
        assert referenced.contains( object );
    }
    
    /**
     * Checks invariants in post-order, children before their parent. The first failure aborts the
     * walk and propagates.
     */
    private static void finishObject( ChangeContext object )
        throws InvariantFailedException
    {
        assert object != null;
        Iterator i = object.getChildObjects( null ).iterator();
        while( i.hasNext() ) {
            ChangeContext object2;
            object2 = (ChangeContext) i.next();
            finishObject( object2 );
        }
        object.checkInvariants();
    }
    
    protected final StyleValue readObjectInto(
        ObjectReader reader,
        SerialState state,
        PendingObjects pending )
        throws CannotConvertTypeException, InvalidClassIdentifierException,
        InvalidPropertyIdentifierException, InvalidUUIDException,
        InvalidCharInStringException, UnknownStringEncodingException,
        UnknownTypeIdentifierException, InvalidItemFoundInObjectListException,
        com.drarovan.base.serial.json.ScannerException,
        UnexpectedIdentifierException, UnexpectedTokenException,
        com.drarovan.base.serial.json.UnknownTypeIdentifierException,
        ValueOutOfRangeException, CannotReadAbstractObjectException,
        CouldNotReadRelationshipItemException,
        ExpectedStringToObjectMapForPerDisplayRelationshipException,
        InvalidDocumentException,
        InvalidNumberOfObjectsInOneToManyRelationshipException,
        MissingPropertyException, NullValueNotAllowedException,
        StringTooLongException, StringTooShortException,
        UnexpectedObjectTypeException, UnknownClassIDException,
        UnknownClassNameException, UnknownEnumValueException,
        com.drarovan.ramona.serial.ValueOutOfRangeException, IOException
    {
        assert reader != null;
        assert state != null;
        ObjectType objectType = resolveClass( reader );
        return objectType.readProperties( reader, state, pending );
    }
    
    private ObjectType resolveClass( ObjectReader reader )
        throws InvalidClassIdentifierException,
        InvalidCharInStringException, UnknownStringEncodingException,
        com.drarovan.base.serial.json.ScannerException,
        UnexpectedIdentifierException, UnexpectedTokenException,
        CannotReadAbstractObjectException, InvalidDocumentException,
        UnexpectedObjectTypeException, UnknownClassIDException,
        UnknownClassNameException, IOException
    {
        assert reader != null;
        DocumentId docId = reader.readDocumentId();
        assert docId != null;
        ObjectType objectType = getTypeSystem().findObjectType( docId );
        // The type found in the stream must be this type or one of its descendants. Abstract types
        // are rejected even when they are compatible.
        if( !objectType.isCompatibleWith( this ) ) {
            throw new UnexpectedObjectTypeException( this, objectType );
        }
        if( objectType.isAbstract() ) {
            throw new CannotReadAbstractObjectException( objectType );
        }
        return objectType;
    }
    
    /**
     * Reads the entries of one object until the reader reaches the end. The new instance is added
     * to the pending set before any value is read, and it is marked complete only at the end. If
     * an exception is thrown, endRead and complete are not reached.
     */
    StyleValue readProperties( ObjectReader reader, SerialState state, PendingObjects pending )
        throws CannotConvertTypeException, InvalidClassIdentifierException,
        InvalidPropertyIdentifierException, InvalidUUIDException,
        InvalidCharInStringException, UnknownStringEncodingException,
        UnknownTypeIdentifierException, InvalidItemFoundInObjectListException,
        com.drarovan.base.serial.json.ScannerException,
        UnexpectedIdentifierException, UnexpectedTokenException,
        com.drarovan.base.serial.json.UnknownTypeIdentifierException,
        ValueOutOfRangeException, CouldNotReadRelationshipItemException,
        ExpectedStringToObjectMapForPerDisplayRelationshipException,
        InvalidDocumentException,
        InvalidNumberOfObjectsInOneToManyRelationshipException,
        MissingPropertyException, NullValueNotAllowedException,
        StringTooLongException, StringTooShortException,
        UnknownClassIDException, UnknownClassNameException,
        UnknownEnumValueException, com.drarovan.ramona.serial.ValueOutOfRangeException,
        IOException
    {
        assert reader != null;
        assert state != null;
        assert !isAbstract();
        ChangeContext changes = allocateInstance();
        pending.add( changes );
        if( state.isHistory() ) {
            changes.beginHistoryRead( state );
        } else {
            changes.beginRead( state );
        }
        // This set starts with every property of this type. Each property that is read and
        // included in the state is removed from it.
        Set missing = new HashSet( properties );
        while( !reader.isAtEnd() ) {
            Identifier identifier = reader.readIdentifier();
            ValueType checkType = reader.readValueType();
            Member member = findMember( identifier );
            boolean unused;
            unused = member == null;
            if( member instanceof Property ) {
                Property property = (Property) member;
                // A property that the state excludes is skipped like an unknown entry, even though
                // its value is present in the stream.
                if( state.includes( property ) ) {
                    missing.remove( property );
                    property.readValue(
                        reader,
                        state,
                        pending,
                        checkType,
                        changes );
                } else {
                    unused = true;
                }
            } else if( member instanceof Extension ) {
                // Extensions are read whatever the state includes.
                Extension extension = (Extension) member;
                extension.readValue( reader, state, checkType, changes );
            } else {
                unused = true;
            }
            // values without a matching member are read and dropped
            if( unused ) {
                // Object-valued entries are skipped through the root type with the same pending
                // set, so nested objects in skipped values are still consumed in step with the
                // stream.
                if( checkType == ValueType.OBJECT ) {
                    getTypeSystem().getRootSchema().getRootType()
                            .skipObject( reader, state, pending );
                } else if( checkType == ValueType.OBJECT_LIST ) {
                    getTypeSystem().getRootSchema().getRootType()
                            .skipObjectList( reader, state, pending );
                } else if( checkType == ValueType.STRING_TO_OBJECT_MAP ) {
                    getTypeSystem().getRootSchema().getRootType()
                            .skipObjectMap( reader, state, pending );
                } else {
                    checkType.skip( reader );
                }
            }
            // The reader advances once per entry, whether the value was read or skipped.
            reader.nextEntry();
        }
        reader.endObject();
        Iterator i = missing.iterator();
        while( i.hasNext() ) {
            Property property;
            property = (Property) i.next();
            // A required property is an error only when the state includes it. Missing optional
            // properties keep whatever the instance had after allocation.
            if( property.isRequired() && state.includes( property ) ) {
                throw new MissingPropertyException( property );
            }
        }
        if( state.isHistory() ) {
            changes.endHistoryRead( state );
        } else {
            changes.endRead( state );
        }
        pending.complete( changes );
        return changes;
    }
    
    /**
     * Writes an object in the specified context, framed by the document ID of this
     * object type. Extensions are written only if the context asks for them.
     * 
     * @param changes the object to write
     * @param writer the write context
     * @param tracker the writer the object is written to
     * @param written the objects written so far
     */
    public void writeObject(
        ChangeContext changes,
        WriteContext writer,
        ObjectWriter tracker,
        WrittenObjects written )
        throws IOException
    {
        assert changes != null;
        assert changes.getObjectType() == this;
        assert writer != null;
        assert tracker != null;
        assert written != null;
        // Each object may be written only once per written set.
        assert !written.contains( changes );
        assert !isAbstract();
        assert changes.isInitialized();
        // The object is marked as written before its properties are written, so nested writes that
        // reach it again see it already in the set.
        written.add( changes );
        changes.beginWrite( writer );
        // The object is framed by the document ID of this type, which resolveClass reads back to
        // pick the type.
        tracker.beginObject( getDocId() );
        writeProperties( changes, writer, tracker, written );
        if( writer.writesExtensions() ) {
            writeExtensions( changes, writer, tracker );
        }
        tracker.endObject();
        changes.endWrite( writer );
        assert written.contains( changes );
    }
    
    private void writeExtensions(
        ChangeContext changes,
        WriteContext writer, ObjectWriter tracker )
        throws IOException
    {
        Iterator i = extensions.iterator();
        Extension extension;
        while( i.hasNext() ) {
            extension = (Extension) i.next();
            extension.writeValue( changes, tracker, writer );
        }
    }
    
    private void writeProperties(
        ChangeContext changes,
        WriteContext writer, ObjectWriter tracker, WrittenObjects written )
        throws IOException
    {
        Iterator i = properties.iterator();
        Property property;
        while( i.hasNext() ) {
            property = (Property) i.next();
            // Non-persistent properties are never written. The write context can also exclude a
            // property per object.
            if( property.isPersistent() && writer.includes( property, changes ) ) {
                property.writeValue(
                    changes,
                    writer,
                    tracker,
                    written );
            }
        }
    }
    
    /**
     * Member names must be unique within the type. Nonzero IDs must be unique as well, while
     * members with ID 0 can be found only by name. The order of calls fixes the order in which
     * properties are read, written, copied and validated.
     */
    protected final void addMember( Member member ) {
        assert member != null;
        assert findMemberByName( member.getName() ) == null;
        String name = member.getName();
        member.setOwner( this );
        members.add( member );
        membersByName.put( name, member );
        int memberId = member.getId();
        if( memberId != 0 ) {
            assert membersById.get( memberId ) == null;
            membersById.put( memberId, member );
        }
        // A property is also filed under at most one of the kinds below; a member of none of them
        // must be a plain value property.
        if( member instanceof Property ) {
            Property property = (Property) member;
            properties.add( property );
        }
        if( member instanceof Relationship ) {
            Relationship relationship = (Relationship) member;
            relationships.add( relationship );
        } else if( member instanceof ParentRef ) {
            ParentRef collection = (ParentRef) member;
            collections.add( collection );
            // Strong collections are kept in addition to, not instead of, the general collection
            // list.
            if( collection.getStrength() == ReferenceStrength.STRONG ) {
                strongCollections.add( collection );
            }
        } else if( member instanceof InsertAction ) {
            InsertAction reference = (InsertAction)member;
            references.add( reference );
        } else if( member instanceof Extension ) {
            extensions.add( (Extension) member );
        } else {
            assert member instanceof Property;
        }
    }
    
    /**
     * Validates in a fixed order: first each property, then each extension instance, then the
     * expression invariants. The first failure is thrown, and the later checks are not run.
     */
    public void validate( ChangeContext changes ) throws InvariantFailedException
    {
        Iterator i = properties.iterator();
        while( i.hasNext() ) {
            Property property = (Property)i.next();
            property.validate( changes );
        }
        i = extensions.iterator();
        while( i.hasNext() ) {
            ( (Extension)i.next() ).getInstance( changes ).checkInvariants();
        }
        // An evaluator is created only when this type declares invariants.
        if( !invariants.isEmpty() ) {
            ExpressionEvaluator evaluator;
            evaluator = new
                ExpressionEvaluator( changes );
            i = invariants.iterator();
            while( i.hasNext() ) {
                Invariant invariant = (Invariant)i.next();
                Expression
                    expression = invariant.getExpression();
                assert expression != null;
                try {
                    // Each invariant expression must evaluate to a Boolean. A false result fails
                    // the invariant.
                    if( !( (Boolean)evaluator.evaluate( expression ) ).booleanValue() )
                    {
                        throw new InvariantFailedException( changes, invariant );
                    }
                } catch( ExpressionEvaluationException e ) {
                    // Evaluation errors are reported with the object and the invariant that caused
                    // them.
                    throw new InvariantCouldNotBeEvaluatedException( changes, invariant, e );
                }
            }
        }
    }
    
    protected void linkReference(
        InsertAction reference,
        InsertAction other )
    {
        assert reference != null;
        assert other != null;
        // Both references must belong to this type. Only the first one gets its counterpart set
        // here; the link is not made in the other direction.
        assert reference.getOwner() == this;
        assert other.getOwner() == this;
        reference.setCounterpart( other );
    }
    
    @Override
    public TypeSystem getType() {
        return super.getTypeSystem();
    }
    
    
    @Override
    public TypeContext getDefaultValue() {
        return getContext();
    }
    
    
    @Override
    public TypeContext getValue() {
        return getContext();
    }

    @Override
    public String getIdentifier() {
        return getName();
    }

    /** Whether the type is the root of its hierarchy, with no parent. */
    public boolean isRoot() {
        return getParent() == null;
    }

    /** The type at the top of this type's parents. */
    public ObjectType getRoot() {
        ObjectType type = this;
        while (type.getParent() != null) {
            type = type.getParent();
        }
        return type;
    }

    /** Makes the given type this type's super type; the registering classes call it so. */
    protected void setType( ObjectType type ) {
        setSuperType( type );
    }
}
