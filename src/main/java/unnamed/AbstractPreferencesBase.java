/*
 * Base for the preferences settings object that ties it to its registered type. Every type getter
 * in the settings, config and data-object families returns TypeRegistry.preferencesBaseType().
 * Every copy method, clone included, delegates to toRef. A change to type or copy behaviour
 * therefore only needs to be made in getFactory and toRef.
 */
package unnamed;

public abstract class AbstractPreferencesBase
        extends Settings
        implements PreferencesBaseAccess
{

    protected AbstractPreferencesBase()
    {
    }

    /**
     * Final and empty, so subclasses cannot add setup logic through it.
     */
    protected final void setup()
    {
    }

    @Override
    public SettingsNode copySettingsNode()
    {
        return toRef();
    }

    public PreferencesBase toRef()
    {
        // Casts this object to PreferencesBase, so it throws ClassCastException on any subclass
        // that is not one; the result of the type's copyOf is cast back to the same class.
        return (PreferencesBase) TypeRegistry.preferencesBaseType().copyOf((com.drarovan.ramona.core.Node) (PreferencesBase) this);
    }

    @Override
    public ConfigObjectType getConfigObjectType()
    {
        return getFactory();
    }

    public PreferencesBaseType getFactory()
    {
        return TypeRegistry.preferencesBaseType();
    }

    @Override
    public ConfigObject copyConfigObject()
    {
        return toRef();
    }

    @Override
    public ConfigNodeType getConfigNodeType()
    {
        return getFactory();
    }

    @Override
    public ConfigNode copyConfigNode()
    {
        return toRef();
    }

    @Override
    public ConfigElementType getConfigElementType()
    {
        return getFactory();
    }

    @Override
    public ConfigElement copyConfigElement()
    {
        return toRef();
    }

    @Override
    public com.drarovan.ramona.core.DataObject copyDataObject()
    {
        return toRef();
    }

    @Override
    public DataObjectType getDataObjectType()
    {
        return getFactory();
    }

    @Override
    public Object clone()
    {
        // Does not call Object.clone; it returns the type's copyOf result, so no
        // CloneNotSupportedException can arise here.
        return toRef();
    }

    @Override
    public Settings copySettings()
    {
        return toRef();
    }

    @Override
    public NodeType getNodeType()
    {
        return getFactory();
    }

    @Override
    public com.drarovan.ramona.core.Node copyNode()
    {
        return toRef();
    }

    @Override
    public SettingsNodeType getSettingsNodeType()
    {
        return getFactory();
    }

    @Override
    public SettingsType getSettingsType()
    {
        return getFactory();
    }
}
