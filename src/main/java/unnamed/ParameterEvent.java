/*
 * A ChangeEvent whose constructor passes the changed parameter on as source.
 */
package unnamed;

/** Tells that a parameter changed; the parameter is its source. */
public class ParameterEvent extends ChangeEvent {
    public ParameterEvent(Object source) {
        super(source);
    }
}
