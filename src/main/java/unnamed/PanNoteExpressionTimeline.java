/*
 * Timeline definition that sets a note expression timeline value type as its default, is not
 * drawable and labels itself "timeline". createEditor delegates to createEditorModel, so a
 * subclass can supply its own model by overriding that method; reset and refresh only defer to the
 * base class.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

public class PanNoteExpressionTimeline extends TimelineDefinition {
    public PanNoteExpressionTimeline() {
        super("pan_note_expression_timeline", 681);
    }

    @Override
    public void applyDefault() {
        this.setValueType(FloatCore.noteExpressionTimeline());
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public void refresh() {
        super.refresh();
    }

    protected NoteExpressionTimelineModel createEditorModel() {
        return new NoteExpressionTimelineModel();
    }

    @Override
    public boolean isDrawable() {
        return false;
    }

    @Override
    public String getLabel() {
        return "timeline";
    }

    @Override
    protected ModelObject createEditor() {
        return this.createEditorModel();
    }
}
