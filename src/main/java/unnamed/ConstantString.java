/*
 * A StringValue whose setValue ignores every call.
 */
package unnamed;

/** A text value that stays as it was made. */
public class ConstantString extends StringValue {

    public ConstantString(String value) {
        super(value);
    }

    @Override
    public void setValue(String value) {
    }
}
