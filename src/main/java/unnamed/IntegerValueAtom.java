/*
 * Defines the object class "integer_value_atom" for IntegerValue objects, which it marks as a
 * concrete value type. initFields builds four store fields through overridable factory methods,
 * registering each with addField after the base fields. Three of them are then marked read-only
 * and the overflow store is hidden. The store getters return those same instances and stay null
 * until initFields has run. New objects come from createValue, while the prototype is
 * IntegerValue.getDefault().
 */
package unnamed;

import com.drarovan.ramona.core.DataObject;

public class IntegerValueAtom
    extends ObjectClass
{
    public IntegerValueAtom()
    {
        super("integer_value_atom", 394);
    }

    @Override
    public void registerType()
    {
        setType(FloatCore.integerValueAtomType());
    }

    @Override
    public void initFields()
    {
        // Base fields are added first, so these four stores follow them in field order.
        super.initFields();
        // Each store comes from a protected factory so a subclass can supply its own type; the
        // field is assigned before addField, so the getters return the registered instance.
        primaryStore = createPrimaryStore();
        addField(primaryStore);
        primaryStore.setReadOnly();
        secondaryStore = createSecondaryStore();
        addField(secondaryStore);
        secondaryStore.setReadOnly();
        tertiaryStore = createTertiaryStore();
        addField(tertiaryStore);
        tertiaryStore.setReadOnly();
        overflowStore = createOverflowStore();
        addField(overflowStore);
        // The overflow store is hidden rather than read-only, unlike the other three.
        overflowStore.setHidden();
    }

    @Override
    public void finishInit()
    {
        super.finishInit();
    }

    protected IntegerValue createValue()
    {
        return new IntegerValue();
    }

    @Override
    public boolean isValueType()
    {
        return true;
    }

    /**
     * Returns IntegerValue.getDefault() instead of constructing a new value; createValue is the
     * path that builds a fresh instance.
     */
    public IntegerValue newValue()
    {
        return IntegerValue.getDefault();
    }

    @Override
    public boolean isAbstract()
    {
        return false;
    }

    @Override
    public String getCategory()
    {
        return "control";
    }

    /**
     * Null until initFields has run; the same holds for the other three store getters.
     */
    public final PrimaryStore getPrimaryStore()
    {
        return primaryStore ;
    }

    public final SecondaryStore getSecondaryStore()
    {
        return secondaryStore;
    }

    public final TertiaryStore getTertiaryStore()
    {
        return tertiaryStore;
    }

    public final OverflowStore getOverflowStore()
    {
        return overflowStore;
    }

    protected PrimaryStore createPrimaryStore()
    {
        return new PrimaryStore();
    }

    protected SecondaryStore createSecondaryStore()
    {
        return new SecondaryStore();
    }

    protected TertiaryStore createTertiaryStore()
    {
        return new TertiaryStore();
    }

    /**
     * createAuxStore and createListStore are reached through the base-class hooks createAuxField
     * and createListField below.
     */
    protected AuxStore createAuxStore()
    {
        return new AuxStore();
    }

    protected ListStore createListStore()
    {
        return new ListStore();
    }

    protected OverflowStore createOverflowStore()
    {
        return new OverflowStore();
    }

    @Override
    protected ListStoreBase createListField()
    {
        return createListStore();
    }

    @Override
    protected AuxStoreBase createAuxField()
    {
        return createAuxStore();
    }

    /**
     * The prototype is the default value, while instantiate builds a fresh IntegerValue through
     * createValue.
     */
    @Override
    public DataObject getPrototype()
    {
        return newValue();
    }

    @Override
    protected DataObject instantiate()
    {
        return createValue();
    }

    private PrimaryStore primaryStore;
    private SecondaryStore secondaryStore;
    private TertiaryStore tertiaryStore;
    private OverflowStore overflowStore;
}
