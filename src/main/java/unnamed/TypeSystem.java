/*
 * Keeps an ordered list of schemas, where the first one added is the root schema. The core,
 * object-type and module accessors all lead to the root, and the host context is the root schema's
 * root type. findObjectType asks each schema in insertion order and returns the first match. Every
 * accessor needs at least one addSchema call first. The static installed field is package-visible
 * and read through getInstalled; it is null until package code assigns it.
 */
package unnamed;

import com.drarovan.base.serial.ClassId;
import com.drarovan.base.serial.DocumentId;
import com.drarovan.ramona.serial.UnknownClassException;
import com.drarovan.ramona.serial.UnknownClassIDException;
import com.drarovan.ramona.serial.UnknownClassNameException;

import java.util.ArrayList;
import java.util.List;

/**
 * The schemas of the program, whose object types are found by class id or by qualified name. The
 * first schema added is the root schema, whose root type is the host context of every object.
 */
public class TypeSystem implements StateType {
    /** The type system the registries were installed in: the program's one. */
    static TypeSystem installed;
    /**
     * Order matters here. Index 0 is the root schema, and lookups try schemas in the order they
     * were added.
     */
    private final List<Schema> schemas = new ArrayList<>();

    public static TypeSystem getInstalled() {
        return installed;
    }

    /**
     * Adds a schema; it and its types belong to this type system from now on.
     */
    public void addSchema(Schema schema) {
        schemas.add(schema);
        // The schema learns its owner only after it is listed. Adding the same schema twice lists
        // it twice.
        schema.setTypeSystem(this);
    }

    public Schema getRootSchema() {
        // This throws IndexOutOfBoundsException while no schema has been added.
        return schemas.get(0);
    }

    /** The types of the core schema, the root schema. */
    public Schema getCoreTypes() {
        return getRootSchema();
    }

    public Schema getObjectTypes() {
        return getCoreTypes();
    }

    public Schema getCoreModule() {
        return getCoreTypes();
    }

    public HostContext getHostContext() {
        return getRootSchema().getRootType();
    }

    public ObjectType findObjectType(DocumentId id) throws UnknownClassIDException, UnknownClassNameException {
        for (Schema schema : schemas) {
            // For example, a schema named "core" gives the prefix "core.".
            String prefix = schema.getName() + '.';
            try {
                // A nonzero id decides the lookup and the name is never consulted. A schema that
                // lacks the class throws UnknownClassException, which is swallowed so the next
                // schema is tried.
                if (id.getId() != 0) {
                    return schema.findClass(new ClassId(id.getId(), null));
                }
                // With id 0, only schemas whose prefix starts the qualified name are asked, with
                // that prefix cut off. For example, "core.Track" in the schema "core" is looked up
                // as "Track".
                if (id.getName().startsWith(prefix)) {
                    return schema.findClass(new ClassId(0, id.getName().substring(prefix.length())));
                }
            } catch (UnknownClassException notInSchema) {
            }
        }
        // No schema matched, so the exception names the id when one was given and the name
        // otherwise.
        if (id.getId() != 0) {
            throw new UnknownClassIDException(id.getId());
        }
        throw new UnknownClassNameException(id.getName());
    }

    /** The root context of the types: the host context of every object. */
    public HostContext getRootContext() {
        return getHostContext();
    }
}
