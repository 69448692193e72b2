/*
 * Resolves the gain change meter miniature mapping type by its dotted symbol name, asserting that
 * the table and the lookup result are non-null.
 */
package unnamed;

public class GainChangeMeterMappingProvider extends MappingProvider
{
    @Override
    public ObjectType findMapping( com.drarovan.ramona.expression.SymbolTable provider )
    {
        assert provider != null;
        final ObjectType mapping = (ObjectType) provider
            .lookup("device_mappings.gain_change_meter_miniature_mapping");
        assert mapping != null;
        return mapping;
    }
}
