/*
 * Descriptor for a concrete, final event kind whose peers are NoteOccurrence objects. On refresh,
 * its parent is set to the schema core's event descriptor. initComponents builds eighteen fields;
 * each comes from an overridable create method and is registered and initialized before the next
 * one is made. Because the factories are protected and the descriptor keeps only the returned
 * object, a subclass can supply a field subtype by overriding one factory.
 */
package unnamed;

import com.drarovan.ramona.core.Peer;

public class NoteOccurrenceEvent extends DataObjectDescriptor
{

	/**
	 * Creates the descriptor. 
	 */
	public NoteOccurrenceEvent()
	{
        super("note_occurrence", 95);
	}


	/**
	 * Sets the parent from the schema's event descriptor.
	 */
	@Override
	public void refresh()
	{
		// The parent is looked up again on every refresh from the current schema rather than fixed
		// at construction.
		setParent(getSchema().getCore().getEventDescriptor());
	}


	/**
	 * Creates, registers and initializes all fields of the descriptor.
	 */
	@Override
	public void initComponents()
	{
		// Created components of the base class.
		super.initComponents();
		
		// Each field is added before its init call, so init runs on a field already registered
		// with this descriptor. Fields are registered in the order below.
		noteBuffer = createNoteBuffer();
		addField(noteBuffer);
		noteBuffer.init();
		noteSelection = createNoteSelection();
		addField(noteSelection);
		noteSelection.init();
		noteGrid = createNoteGrid();
		addField(noteGrid);
		noteGrid.init();
		noteKey = createNoteKey();
		addField(noteKey);
		noteKey.init();
		noteChannel = createNoteChannel();
		addField(noteChannel);
		noteChannel.init();
		noteVelocity = createNoteVelocity();
		addField(noteVelocity);
		noteVelocity.init();
		noteReleaseVelocity = createNoteReleaseVelocity();
		addField(noteReleaseVelocity);
		noteReleaseVelocity.init();
		noteDuration = createNoteDuration();
		addField(noteDuration);
		noteDuration.init();
		noteGain = createNoteGain();
		addField(noteGain);
		noteGain.init();
		notePan = createNotePan();
		addField(notePan);
		notePan.init();
		noteTimbre = createNoteTimbre();
		addField(noteTimbre);
		noteTimbre.init();
		notePressure = createNotePressure();
		addField(notePressure);
		notePressure.init();
		noteTranspose = createNoteTranspose();
		addField(noteTranspose);
		noteTranspose.init();
		noteMute = createNoteMute();
		addField(noteMute);
		noteMute.init();
		noteChance = createNoteChance();
		addField(noteChance);
		noteChance.init();
		noteRepeat = createNoteRepeat();
		addField(noteRepeat);
		noteRepeat.init();
		noteExpressions = createNoteExpressions();
		addField(noteExpressions);
		noteExpressions.init();
		noteOwner = createNoteOwner();
		addField(noteOwner);
		noteOwner.init();
		// The not_engine flag is set only after every field has been created and initialized.
		setProperty("not_engine", Boolean.TRUE);
	}
	

	@Override
	public void completeInit()
	{
		super.completeInit();
	}


	/**
	 * Peer factory reached through createPeer; override this to produce a NoteOccurrence subclass
	 * as the peer.
	 */
	protected NoteOccurrence createNoteOccurrence()
	{
		return new NoteOccurrence();
	}
	
	
	@Override
	public boolean isAbstract()
	{
		return false;
	}
	
	
	@Override
	public boolean isFinal()
	{
		return true;
	}
	
	
	@Override
	public String getKind()
	{
		return "event";
	}
	
	
	/**
	 * Each field stays null until initComponents runs, so the getters return null before that.
	 */
	private NoteBufferField noteBuffer;

	
	/**
	 * Only the buffer, selection and grid fields have public getters; the other fields are held
	 * without an accessor.
	 */
	public final NoteBufferField getNoteBuffer()
	{
		return noteBuffer;
	}
	
	
	private NoteSelectionField noteSelection;
	
	
	public final NoteSelectionField getNoteSelection()
	{
		return noteSelection;
	}
	
	private NoteGridField noteGrid;

	
	public final NoteGridField getNoteGrid()
	{
		return noteGrid;
	}

	
	private NoteKeyField noteKey;

	
	/**
	 * Called once from initComponents. An override must return a non-null field, since addField
	 * and init are called on the result straight away.
	 */
	protected NoteBufferField createNoteBuffer()
	{
		return new NoteBufferField();
	}


	protected NoteSelectionField createNoteSelection()
	{
		return new NoteSelectionField();
	}


	protected NoteGridField createNoteGrid()
	{
		return new NoteGridField();
	}


	protected NoteKeyField createNoteKey()
	{
		return new NoteKeyField();
	}
	
	
	private NoteChannelField noteChannel;

	
	protected NoteChannelField createNoteChannel()
	{
		return new NoteChannelField();
	}


	private NoteVelocityField noteVelocity;
	
	
	protected NoteVelocityField createNoteVelocity()
	{
		return new NoteVelocityField();
	}
	
	
	private NoteReleaseVelocityField noteReleaseVelocity;
	
	
	protected NoteReleaseVelocityField createNoteReleaseVelocity()
	{
		return new NoteReleaseVelocityField();
	}


	private NoteDurationField noteDuration;
	
	
	protected NoteDurationField createNoteDuration()
	{
		return new NoteDurationField();
	}


	private NoteGainField noteGain;

	
	protected NoteGainField createNoteGain()
	{
		return new NoteGainField();
	}
	

	private NotePanField notePan;

	
	protected NotePanField createNotePan()
	{
		return new NotePanField();
	}
	

	private NoteTimbreField noteTimbre;

	
	protected NoteTimbreField createNoteTimbre()
	{
		return new NoteTimbreField();
	}
	

	private NotePressureField notePressure;
	
	
	protected NotePressureField createNotePressure()
	{
		return new NotePressureField();
	}
	
	
	private NoteTransposeField noteTranspose;
	
	
	protected NoteTransposeField createNoteTranspose()
	{
		return new NoteTransposeField();
	}
	
	
	private NoteMuteField noteMute;

	
	protected NoteMuteField createNoteMute()
	{
		return new NoteMuteField();
	}
	
	
	private NoteChanceField noteChance;
	
	protected NoteChanceField createNoteChance()
	{
		return new NoteChanceField();
	}
	
	
	private NoteRepeatField noteRepeat;
	
	
	protected NoteRepeatField createNoteRepeat()
	{
		return new NoteRepeatField();
	}


	private NoteExpressionsField noteExpressions;
	
	
	protected NoteExpressionsField createNoteExpressions()
	{
		return new NoteExpressionsField();
	}
	

	private NoteOwnerField noteOwner;
	
	
	protected NoteOwnerField createNoteOwner()
	{
		return new NoteOwnerField();
	}


	/**
	 * Returns whatever createNoteOccurrence builds as this descriptor's peer.
	 */
	@Override
    protected Peer createPeer()
	{
		return createNoteOccurrence();
	}

}
