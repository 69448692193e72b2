package unnamed;

import com.drarovan.base.serial.ClassId;
import com.drarovan.ramona.serial.UnknownClassException;

/**
 * A named set of object types in a type system. Its types are named schema.type; the root
 * schema's root type is the host context of every object.
 */
public class Schema {
    private final String name;
    private final TypeSystem holder;
    private HostContext rootType;

    public Schema(String name, TypeSystem holder) {
        this.name = name;
        this.holder = holder;
        holder.addSchema(this);
    }

    public String getName() {
        return name;
    }

    public TypeSystem getHolder() {
        return holder;
    }

    /**
     * Adds a type to this schema and makes it findable in the type system. The first host context
     * added is the root type.
     */
    public void addType(ObjectType type) {
        type.setSchema(this);
        if (rootType == null && type instanceof HostContext) {
            rootType = (HostContext) type;
        }
        holder.addType(type);
    }

    public HostContext getRootType() {
        return rootType != null || holder.getRootSchema() == this ? rootType : holder.getRootSchema().getRootType();
    }

    /**
     * Finds a type of any schema of the type system by its class id or name.
     */
    public ObjectType findClass(ClassId id) throws UnknownClassException {
        return holder.findObjectType(id);
    }
}
