/*
 * A Size whose long value goes unchanged to Size's constructor.
 */
package unnamed;

/** The length a component asks for in its stack. */
public class UiLength extends Size {
    public UiLength(long value) {
        super(value);
    }
}
