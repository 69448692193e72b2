/*
 * Makes detail panels of this type. createInstance asks the subclass for a frame through newFrame
 * and stamps it with this type. addSequence registers a sequence as a member of the type.
 */
package unnamed;

/**
 * The type of a detail panel: it makes panels of this type through newFrame, and holds the
 * sequences its panels have.
 */
public abstract class DetailPanelWidgetType extends ViewNodeType implements FrameType, ModelType {
    protected DetailPanelWidgetType(String name, int id) {
        super(name, id);
    }

    protected void addSequence(SequenceDescriptor sequence) {
        addMember(sequence);
    }

    protected abstract Frame newFrame();

    protected abstract Container newContainer();

    /** A new panel, of this type. */
    @Override
    protected Object createInstance() {
        Frame panel = newFrame();
        panel.setObjectType(this);
        return panel;
    }
}
