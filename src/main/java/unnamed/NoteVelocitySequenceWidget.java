/*
 * Describes the note velocity sequence widget type. It registers one boolean property, kept in a
 * field for getSequence, and builds a new NoteVelocitySequenceElement whenever the framework asks
 * for an interactive widget or a property object.
 */
package unnamed;

import com.drarovan.ramona.core.PropertyObject;

public class NoteVelocitySequenceWidget
    extends SequenceWidgetType

{

    public NoteVelocitySequenceWidget()
    {
        super("note_velocity_sequence_widget",0);
    }

    @Override
    public void initParentType()
    {
        this.setParentType(ServiceRegistry.getNoteVelocitySequenceParent());
    }

    @Override
    public void initProperties()
    {
        // Inherited properties are set up first; the field stays null until this runs, so
        // getSequence returns null before initProperties.
        super.initProperties();
        // Goes through the protected factory so a subclass can supply another
        // ShowNoteOffVelocityProperty.
        sequence = createOffVelocitySetting();
        this.addProperty(sequence);
        sequence.initDefaults();
    }

    @Override
    public void postInit()
    {
        super.postInit();
    }

    @Override
    public boolean isAbstract()
    {
        return false;
    }

    @Override
    public String getCategory()
    {
        return "core/timeline";
    }

    public final ShowNoteOffVelocityProperty getSequence()
    {
        return sequence;
    }

    protected ShowNoteOffVelocityProperty createOffVelocitySetting()
    {
        return new ShowNoteOffVelocityProperty();
    }

    protected NoteVelocitySequenceElement createView()
    {
        return new NoteVelocitySequenceElement();
    }

    /**
     * Both creation hooks delegate to createView, so each call returns a separate new element.
     */
    @Override
    protected InteractiveWidget createInteractiveWidget()
    {
        return createView();
    }

    @Override
    protected PropertyObject createPropertyObject()
    {
        return createView();
    }

    private ShowNoteOffVelocityProperty sequence;
}
