/*
 * Resolves its type by looking up float_core.note_editor_clip_layer in the given scope; both the
 * scope and the lookup result are asserted non-null.
 */
package unnamed;

import com.drarovan.ramona.expression.ExpressionScope;

public class NoteEditorLayerResolver extends TypeReference {

    @Override
    public NodeType resolveType(ExpressionScope track)
    {
            assert track != null;
            final NodeType result = (NodeType)track.lookupType("float_core.note_editor_clip_layer");
            assert result != null;
            return result;
    }
}
