/*
 * Lets a settable element give itself as a ChangeContext, together with its HostContext registry,
 * its StyleValue view and its ContextHolder.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleValue;

/**
 * A model element whose values are set through its document's context.
 */
public interface Settable {

    ChangeContext asElement();

    HostContext getContextRegistry();

    StyleValue getElementView();

    ContextHolder getContextAccess();
}
