/*
 * A HostContext built from a name and an id. Subclasses supply createValue, and finish runs start.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectValue;

/**
 * The definition of a widget style: a style type, derived from its parent style, that creates the
 * value of the styles it defines.
 */
public abstract class StyleDefinition extends HostContext {

    protected StyleDefinition(String name, int id) {
        super(name, id);
    }

    protected abstract ObjectValue createValue();

    /**
     * Ends the definition; the style is ready to be used.
     */
    public void finish() {
        start();
    }
}
