/*
 * Wraps a single object by passing it to the ObjectWrapper superclass, adding no behaviour of its
 * own.
 */
package unnamed;

public class SafeNodeWrapper extends com.drarovan.ramona.core.ObjectWrapper {

    public SafeNodeWrapper(WrappedObject realEff) {
        super(realEff);
    }
}
