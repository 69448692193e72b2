/*
 * Context holder registered under the key mapping_provider. In this class findMapping returns null
 * for any symbol table, so a subclass has to override it to supply a mapping type.
 */
package unnamed;

import com.drarovan.ramona.expression.SymbolTable;

/**
 * Finds the mapping object type that a device mapping uses. The core registry holds the base
 * provider, which has no mapping of its own.
 */
public class MappingProvider extends ContextHolder {

    public MappingProvider() {
        super("mapping_provider");
    }

    public ObjectType findMapping(SymbolTable symbols) {
        return null;
    }
}
