/*
 * Contract with no implementation: implementers supply the arrays, scalar settings and references.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleValue;

/** A channel parameter as its listeners and its context see it. */
public interface Bindable {
    float[] getValues();
    float[] getDefaults();
    float getGain();
    float getVolume();
    boolean isEnabled();
    int getIndex();
    float getPitch();
    int getMode();
    /**
     * The only method here that takes an argument.
     */
    void addListener(ChangeListener listener);
    ChangeContext getBase();
    HostContext getHost();
    StyleValue getPeerRef();
    ContextHolder getContextRef();
}
