/*
 * Contract for an observable parameter that exposes its value range, name, listener registration,
 * change and reset handlers, and a test for whether a double value is valid.
 */
package unnamed;

public interface ParameterSource extends ObservableItem {
    ValueRange getRange();

    void addListener(Callback listener);

    void removeListener(Callback listener);

    String getName();

    void setOnChange(Callback handler);

    void setOnReset(Callback defaultHandler);

    boolean isValidValue(double d);
}
