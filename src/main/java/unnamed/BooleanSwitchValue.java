package unnamed;

/**
 * Переключатель для значений boolean.
 * 
 */
public class BooleanSwitchValue extends SwitchValue
{
    /**
     * Создает переключатель с двумя состояниями.
     */
    public static BooleanSwitchValue createWithValue(final boolean initialValue)
    {
        final BooleanSwitchValue s = new BooleanSwitchValue();
        // The value must be applied before completeInit. The switch is returned only once init is
        // complete.
        s.applyValue(initialValue);
        s.completeInit();
        assert s.isInitComplete();
        return s;
    }

    /**
     * Создает переключатель с двумя состояниями с заданным именем.
     */
    public static BooleanSwitchValue createNamed(final String name)
    {
        // Named switches always start as true.
        final BooleanSwitchValue s = createWithValue(true);
        s.setName(name);
        return s;
    }

    /**
     * Конструктор по-умолчанию. Располагается здесь чтобы использовать в
     * методе фабрики
     * {@link #createWithValue(boolean)}
     * 
     * @see #createWithValue(boolean)
     */
    protected BooleanSwitchValue() {}

    protected final void applyValue(final boolean defaultValue)
    {
        super.initSwitchValue(defaultValue);
        initDefaults();
    }

    @Override
    protected void setObjectValue(final Object value)
    {
        // true maps to 1 and false to 0. Other Numbers are truncated by intValue. Any other type,
        // including null, is ignored.
        if (value instanceof Boolean)
        {
            setIntValue(((Boolean)value).booleanValue() ? 1 : 0);
        } else if (value instanceof Number)
        {
            setIntValue(((Number)value).intValue());
        }
    }
}
