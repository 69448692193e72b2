/*
 * Declares the quantize_model object type with three value members; each is made as a field and
 * registered in the constructor once HostContext has been set up.
 */
package unnamed;

import com.drarovan.ramona.core.ValueProperty;

/**
 * The object type of the quantize settings: the grid, its subdivision and the fixed lengths.
 */
public class QuantizeModel extends HostContext {
    private final ValueProperty gridValue = new ValueProperty("grid_value", 0);
    private final ValueProperty subdivision = new ValueProperty("subdivision", 0);
    private final ValueProperty fixedLengthSettings = new ValueProperty("fixed_length_settings", 0);

    public QuantizeModel() {
        super("quantize_model", 0);
        // The addField order fixes the members' registration order: grid value, subdivision, then
        // fixed length settings; every id is 0.
        addField(gridValue);
        addField(subdivision);
        addField(fixedLengthSettings);
    }

    public ValueProperty getGridValue() {
        return gridValue;
    }

    public ValueProperty getSubdivision() {
        return subdivision;
    }

    public ValueProperty getFixedLengthSettings() {
        return fixedLengthSettings;
    }
}
