/*
 * Keeps a schema's types in two lookups, by class id and by simple name, which findClass uses to
 * resolve a ClassId. The field initializers register the shared features before the constructor
 * body runs. The constructor then registers the root type, so every schema can find its root by
 * name from the start. Most getters return this schema itself, or its root type.
 */
package unnamed;

import com.drarovan.base.serial.ClassId;
import com.drarovan.ramona.serial.UnknownClassException;

import java.util.HashMap;
import java.util.Map;

/**
 * A schema: the named namespace of a set of object types, with the root type that every object
 * derives from. As a type it holds the features that the property holders of the schema share.
 */
public class Schema extends HostContext {
    private final HostContext rootType = new HostContext();
    /**
     * Holds only types with a non-zero class id; a later type with the same id replaces the
     * earlier one.
     */
    private final Map<Integer, ObjectType> typesById = new HashMap<>();
    /**
     * Every type is entered under its simple name, so of two types with the same name only the
     * last is found by name.
     */
    private final Map<String, ObjectType> typesByName = new HashMap<>();
    private final Property text = add(new Property("text", 0));
    private final Property color = add(new Property("color", 0));
    private final Property enabled = add(new Property("enabled", 0));
    private final ParentRef sourceNode = add(new ParentRef("source_node", 0, ReferenceStrength.STRONG, null, false));
    private final ParentRef targetNode = add(new ParentRef("target_node", 0, ReferenceStrength.STRONG, null, false));
    private final ParentRef leftPort = add(new ParentRef("left_port", 0, ReferenceStrength.STRONG, null, false));
    private final ParentRef rightPort = add(new ParentRef("right_port", 0, ReferenceStrength.STRONG, null, false));
    private final ParentRef outPort = add(new ParentRef("out_port", 0, ReferenceStrength.STRONG, null, false));

    public Schema(String name) {
        super(name, 0);
        addType(rootType);
    }

    /**
     * The type system the schema was added to.
     */
    public TypeSystem getHolder() {
        return getTypeSystem();
    }

    /**
     * A schema is named by its simple name; the names of its types are qualified by it.
     */
    @Override
    public String getName() {
        return getSimpleName();
    }

    /**
     * Registers the member as a field of this schema and returns it, so that each feature is
     * declared and registered in one initializer.
     */
    private <T extends Member> T add(T member) {
        addField(member);
        return member;
    }

    /**
     * Makes the type a type of this schema; its qualified name is made of the schema's name and
     * its own.
     */
    public void addType(ObjectType type) {
        type.setSchema(this);
        // A class id of 0 means the type is found only by its name.
        if (type.getClassId() != 0) {
            typesById.put(type.getClassId(), type);
        }
        typesByName.put(type.getSimpleName(), type);
    }

    /**
     * The type of this schema with the class id, or with the class name when the id is 0.
     */
    public ObjectType findClass(ClassId id) throws UnknownClassException {
        // A non-zero id is looked up only by id, never by name, so a known name with an
        // unregistered id still fails. An id of 0 with the name "foo" finds the type entered under
        // "foo".
        ObjectType type = id.getId() != 0 ? typesById.get(id.getId()) : typesByName.get(id.getName());
        if (type == null) {
            // A missing type throws the checked exception rather than returning null, naming the
            // class, its id and this schema.
            throw new UnknownClassException("No class " + id.getName() + " (" + id.getId() + ") in " + getName());
        }
        return type;
    }

    public HostContext getRootType() {
        return rootType;
    }

    // The base and device types of the schema are its own types; their default is the root.

    public Schema getBaseTypes() {
        return this;
    }

    public Schema getDeviceTypes() {
        return this;
    }

    public Schema getTypes() {
        return this;
    }

    /** The core schema of the type system the schema belongs to. */
    public Schema getCore() {
        return getTypeSystem().getCoreTypes();
    }

    /** The type that this schema's event types extend, made on first use. */
    public ObjectType getEventDescriptor() {
        // The key includes the schema's name, so each schema gets its own event type, although
        // every one made is named "event".
        return ServiceRegistry.type(getName() + ".event", () -> new ServiceRegistry.Type("event"));
    }

    public HostContext getBaseType() {
        return rootType;
    }

    public HostContext hostContext() {
        return rootType;
    }

    public HostContext getDefault() {
        return rootType;
    }

    public Property textFeature() {
        return text;
    }

    public Property colorFeature() {
        return color;
    }

    public Property enabledFeature() {
        return enabled;
    }

    public ParentRef sourceNodeFeature() {
        return sourceNode;
    }

    public ParentRef targetNodeFeature() {
        return targetNode;
    }

    public ParentRef leftPortFeature() {
        return leftPort;
    }

    public ParentRef rightPortFeature() {
        return rightPort;
    }

    public ParentRef outPortFeature() {
        return outPort;
    }

    /** The schema itself, as the instance its host registers. */
    public Schema getInstance() {
        return this;
    }

    /** The type of the document's nodes, the super type of the node types of the schema. */
    public ObjectType getDocumentNodeType() {
        // Keyed per schema in the same way as the event type; the type made is named
        // "document_node".
        return ServiceRegistry.type(getName() + ".document_node", () -> new ServiceRegistry.Type("document_node"));
    }
}
