/*
 * Gives access to the snap settings in many roles: its reference, an expression scope that
 * supportsScope reports on, and paired accessors. Each pair returns the object as an item, such as
 * asClips or asSourceItem, or returns the matching type, such as getMixer or getMidiMapper.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleValue;
import com.drarovan.ramona.expression.eval.EvaluationScope;

/**
 * Role of the snap settings: an object with an expression scope, referred to by its reference, and
 * seen as each item it is and through its type as each of their types.
 */
public interface SnapSettingsProvider {
    StyleLayout getReference();

    boolean supportsScope();

    EvaluationScope getScope();

    Mixer getMixer();

    Clips asClips();

    Keyboard2 getKeyboard();

    NoteHandle asNoteHandle();

    MidiMapper getMidiMapper();

    SourceItem asSourceItem();

    ClipContext getClipContext();

    BaseItem2 asBaseItem();

    HostContext getHostContext();

    StyleValue asStyleValue();

    ContextHolder getContextHolder();

    ChangeContext asChangeContext();
}
