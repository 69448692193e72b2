package unnamed;

/**
 * The object type of the quantize settings: the grid, its subdivision and the fixed lengths.
 */
public class QuantizeModel extends HostContext {
    private final ValueProperty gridValue = new ValueProperty();
    private final ValueProperty subdivision = new ValueProperty();
    private final ValueProperty fixedLengthSettings = new ValueProperty();

    public QuantizeModel() {
        super("quantize_model", 0);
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
