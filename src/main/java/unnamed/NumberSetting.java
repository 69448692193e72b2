/*
 * Describes a number setting by its name, id, default, whether it may be null, and an optional
 * range, and leaves every read and write on an object to subclasses. Each access goes through the
 * ChangeContext of the object, so one setting instance serves all objects of its type. Writes come
 * in three forms: setValue stores the number silently, applyValue makes it one edit, and
 * updateValue is a third path defined by each subclass. Listeners and bindings are also obtained
 * per context.
 */
package unnamed;

import com.drarovan.ramona.core.BindingSource;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.NumberBinding;
import com.drarovan.ramona.core.SettingBinding;

/**
 * A number setting of a style or object type: its name, id, default and optional range. A
 * concrete setting reads and writes the number on the object it is given.
 */
public abstract class NumberSetting {
    private final String name;
    private final int id;
    private final boolean nullable;
    private final double defaultValue;
    /**
     * A null bound means the range is open on that side.
     */
    private final Double minimum;
    private final Double maximum;

    protected NumberSetting(String name, int id, boolean nullable, double defaultValue, Double minimum,
            Double maximum) {
        this.name = name;
        this.id = id;
        this.nullable = nullable;
        this.defaultValue = defaultValue;
        this.minimum = minimum;
        this.maximum = maximum;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public boolean isNullable() {
        return nullable;
    }

    public double getDefaultValue() {
        return defaultValue;
    }

    public Double getMinimum() {
        return minimum;
    }

    public Double getMaximum() {
        return maximum;
    }

    public abstract ObjectType getDeclaredType();

    /**
     * Reads the number stored on the object that the context stands for.
     */
    public abstract double getValue(ChangeContext context);

    /** Stores the value without recording or telling anyone. */
    public abstract void setValue(ChangeContext context, double value);

    /** Sets the value as one edit of the object. */
    public abstract void applyValue(ChangeContext context, double value);

    public abstract void updateValue(ChangeContext context, double value);

    public abstract void addListener(ChangeContext context, ChangeListener listener);

    public abstract void removeListener(ChangeContext context, ChangeListener listener);

    public abstract BindingSource getBindingSource(ChangeContext context);

    public abstract NumberBinding getNumberBinding(ChangeContext context);

    public abstract SettingBinding getSettingBinding(ChangeContext context);
}
