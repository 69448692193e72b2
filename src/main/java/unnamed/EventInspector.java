/*
 * Builds an inspector for a single event, with labelled sections and grouped action buttons.
 * create runs construction, initialization and setup completion in that order. The base class then
 * calls buildSections and buildActions, whose content depends on the event's flags: note or audio,
 * locked or not, plus the editable flag. Each section method makes a fresh SectionList, adds rows
 * under "inspector..." keys, and returns it for buildSections to add in a fixed order. Many
 * buttons run small Runnable actions that hold this inspector and the event.
 */
package unnamed;

public class EventInspector extends InspectorBase {
	/**
	 * initialize has to run before completeSetup. With assertions enabled, an inspector that is
	 * not valid after setup is caught here.
	 */
	public static EventInspector create(final EventModel ch, final EventContext ctx, final boolean editable) {
		final EventInspector ei = new EventInspector();
		ei.initialize(ch, ctx, editable);
		ei.completeSetup();
		assert ei.isValid();
		return ei;
	}
	
	protected EventInspector() {
		
	}
	
	/**
	 * The editable flag is stored before super.setup, so anything setup reaches already sees it;
	 * loadDefaults runs only after setup.
	 */
	protected final void initialize(final EventModel ch, final EventContext ctx, final boolean editable) {
		this.editable = editable;
		super.setup(ch, ctx, editable);
		this.loadDefaults();
	}

	public EventModel getEvent() {
		return (EventModel) super.getNoteModel();
	}

	@Override
	protected boolean isEditable() {
		return true;
	}

	@Override
	protected BoolParameter getDetailPanel() {
		return null;
	}

	@Override
	protected void buildSections(final SectionList sb) {
		super.addItems(sb, new SourceItem[] {
			this.createStartDurationSection(),
			this.createMuteSection()
		});
		if (this.getEvent().isNoteModel()) {
			super.addItems(sb, new SourceItem[] {
				this.createKeyVelocitySection()
			});
		}
		if (this.getEvent().isAudio()) {
			super.addItems(sb, new SourceItem[] {
				this.createAudioSection()
			});
			super.addItems(sb, new SourceItem[] {
				this.createWarpTempoSection()
			});
		}
		super.addItems(sb, new SourceItem[] {
			this.createNoteExpressionSection()
		});
	}

	/**
	 * The tempo control is limited to 20 through 9999. Its enabled state follows the tempo model's
	 * binding, and its value follows the tempo model's value.
	 */
	protected SourceItem createWarpTempoSection() {
		final EventModel ch = this.getEvent();
		final SectionList sb = this.createSectionList();
		final ValueBuilder vb = ValueBuilder.create();
		vb.setMin(20.0);
		vb.setMax(9999.0);
		vb.setValueRef(this.getTrackModel().getParent().getClipModel());
		vb.bind(vb.getEnabledBinding(), ch.getTempoModel().getBinding());
		vb.bind(vb.getBinding(), ch.getTempoModel().getValue());
		this.addSection(sb, "inspector.warp_event.tempo", vb);
		return sb;
	}

	/**
	 * The mute button always appears. The fade-in and fade-out buttons share one labelled row, and
	 * only audio events get it.
	 */
	protected SourceItem createMuteSection() {
		final EventModel ch = this.getEvent();
		final SectionList sb = this.createSectionList();
		final ButtonItem mute = this.createButton(null, "icons/mute.svg", ch.getMuteModel());
		mute.setHost(defaultIcon);
		this.addSection(sb, "inspector.actions.mute", mute);
		if (ch.isAudio()) {
			final ButtonItem fadeIn = this.createButton(null, "icons/anticlick_fade_in.svg", ch.getFadeInModel());
			final ButtonItem fadeOut = this.createButton(null, "icons/anticlick_fade_out.svg", ch.getFadeOutModel());
			final ItemGroup grp = ItemGroup.create();
			grp.addItem(fadeIn);
			grp.addItem(fadeOut);
			this.addSection(sb, "inspector.audio_event.fades", grp);
		}
		return sb;
	}

	/**
	 * The key prefix picks the label family; for example, an audio event gets
	 * "inspector.audio_event.duration" and a note gets "inspector.note.duration". A locked event
	 * loses its start row but keeps duration.
	 */
	protected SourceItem createStartDurationSection() {
		final EventModel ch = this.getEvent();
		final SectionList sb = this.createSectionList();
		final String prefix = ch.isAudio() ? "audio_event" : "note";
		// The start item is built from the event cast to NoteModel, so this row requires the event
		// to be a NoteModel.
		if (!this.getEvent().isLocked()) {
			this.addSection(sb, "inspector." + prefix + ".start", this.createNoteParamItem((NoteModel)ch, true));
		}
		this.addSection(sb, "inspector." + prefix + ".duration", this.createNoteParamItem(ch, true));
		return sb;
	}

	protected SourceItem createKeyVelocitySection() {
		final EventModel ch = this.getEvent();
		final SectionList sb = this.createSectionList();
		
		// When the key type equals the event type, key gets a single row. Otherwise key and
		// velocity items, each sized 4 by 4, share one row.
		if (ch.getKeyType() == ch.getType()) {
			final SourceItem item = this.createKeyItem(ch.getKeyModel(), KeyNames.getKeyNames());
			this.addSection(sb, "inspector.note.key", item);
		}
		else {
			final NoteKeyItem keyItem = this.createKeyItem(ch.getKeyModel(), KeyNames.getKeyNames());
			final NoteKeyItem velItem = this.createKeyItem(ch.getVelocityModel(), KeyNames.getKeyNames());
			keyItem.setWidth(4);
			velItem.setWidth(4);
			keyItem.setHeight(4);
			velItem.setHeight(4);
			final SectionList keyGroup = SectionList.create();
			keyGroup.addItem(keyItem);
			// The group is closed after the key item and before the velocity item is added.
			keyGroup.close();
			keyGroup.addItem(velItem);
			this.addSection(sb, "inspector.note.key", keyGroup);
		}
		// Velocity and release velocity rows follow in both cases.
		final SourceItem item2 = this.createValueItem(ch.getVelocityRef());
		this.addSection(sb, "inspector.note.velocity", item2);
		final SourceItem item3 = this.createValueItem(ch.getReleaseVelocityRef());
		this.addSection(sb, "inspector.note.release_velocity", item3);
		return sb;
	}

	protected SourceItem createAudioSection() {
		final EventModel m = this.getEvent();
		final SectionList sb = this.createSectionList();
		// Host shared only by the speaker button in this section.
		final ItemIcon host = new ItemIcon(19L);
		final SourceItem onsets = this.createAction(m.getBoundsModel(), new OnsetAction(this));
		final ButtonItem speakerButton = this.createButton(null, "icons/speaker.svg", m.getSpeakerModel());
		speakerButton.setHost(host);
		this.addSection(sb, "inspector.audio_event.audio_mode", this.createChoiceItem(m.getModeRef()));
		this.addSection(sb, "inspector.audio_event.warp_grain_size", this.createParamItem(m.getGrainModel(), new GrainSizeAction(this)));
		
		// The onsets action and the speaker button share one row under the onsets label.
		final SectionList secL = SectionList.create(3);
		secL.addItem(onsets);
		secL.addItem(speakerButton);
		this.addSection(sb, "inspector.audio_event.onsets", secL);
		
		return sb;
	}

	protected SourceItem createNoteExpressionSection() {
		final EventModel ch = this.getEvent();
		final SectionList sb = this.createSectionList();
		// Amplitude, pan and transpose rows appear for every event; audio events also get gain and
		// transpose buttons, and note events get timbre and pressure.
		this.addSection(sb, "inspector.note_expression.amplitude", this.createValueItem(ch.getAmplitudeModel()));
		if (ch.isAudio()) {
			final ItemGroup group = ItemGroup.create();
			group.addItem(this.createAction("inspector.actions.gain_down", (String) null, new GainDownAction(this, ch)));
			group.addItem(this.createAction("inspector.actions.gain_down_small", (String) null, new GainDownSmallAction(this, ch)));
			group.addItem(this.createAction("inspector.actions.gain_up_small", (String) null, new GainUpSmallAction(this, ch)));
			group.addItem(this.createAction("inspector.actions.gain_up", (String) null, new GainUpAction(this, ch)));
			// Added directly rather than through addSection, so the four gain buttons form an
			// unlabelled row under amplitude.
			sb.addItem(group);
		}
		this.addSection(sb, "inspector.note_expression.pan", this.createValueItem(ch.getPanModel()));
		this.addSection(sb, "inspector.note_expression.transpose", this.createValueItem(ch.getTransposeModel()));
		if (ch.isAudio()) {
			final ItemGroup group = ItemGroup.create();
			group.addItem(this.createAction("inspector.actions.transpose_down_octave", (String) null, new TransposeDownOctaveAction(this, ch)));
			group.addItem(this.createAction("inspector.actions.transpose_down", (String) null, new TransposeDownAction(this, ch)));
			group.addItem(this.createAction("inspector.actions.transpose_up", (String) null, new TransposeUpAction(this, ch)));
			group.addItem(this.createAction("inspector.actions.transpose_up_octave", (String) null, new TransposeUpOctaveAction(this, ch)));
			sb.addItem(group);
			// The transpose button group's binding is tied to the transpose value, unlike the gain
			// group, which has no binding.
			super.bind(group.getBinding(), ch.getTransposeModel().getValue());
		}
		if (ch.isNoteModel()) {
			this.addSection(sb, "inspector.note_expression.timbre", this.createValueItem(ch.getTimbreModel()));
			this.addSection(sb, "inspector.note_expression.pressure", this.createValueItem(ch.getPressureModel()));
		}
		return sb;
	}
	
	@Override
	protected void buildActions(final SectionList ab) {
		super.buildActions(ab);
		final EventModel ch = this.getEvent();
		this.addActions(ch, ab);
		final EventActions ea = this.getEvent().getActions();
		if (!ch.isLocked()) {
			final SourceItem duplicate = this.createAction("inspector.actions.duplicate", (String) null, ea.getDuplicate());
			// Duplicate sits alone on its row, or shares it with legato when the event allows
			// legato.
			super.bind(duplicate.getBinding(), ea.getDuplicateModel());
			if (ch.canLegato() && !ch.isLocked()) {
				final ActionItem legato = this.createAction("inspector.actions.legato", (String) null, new LegatoAction(this, ch));
				ab.addItem(createGroup(new SourceItem[] {
					duplicate, legato
				}));
			}
			else {
				ab.addItem(duplicate);
			}
		}
		// Reverse and reverse-pattern buttons share one row and each is bound to its own model; a
		// locked event gets neither.
		if (!ch.isLocked()) {
			final ActionItem reverse = this.createAction("inspector.actions.reverse", (String) null, new ReverseAction(this, ch));
			super.bind(reverse.getBinding(), ch.getReverseModel());
			final ActionItem reversePattern = this.createAction("inspector.actions.reverse_pattern", (String) null, new ReversePatternAction(this, ch));
			super.bind(reversePattern.getBinding(), ch.getReversePatternModel());
			ab.addItem(createGroup(new SourceItem[] {
				reverse, reversePattern
			}));
		}
		if (ch.isNoteModel()) {
			final ActionItem octaveUp = this.createAction("inspector.actions.octave_up", (String) null, new OctaveUpAction(this, ch));
			final ActionItem octaveDown = this.createAction("inspector.actions.octave_down", (String) null, new OctaveDownAction(this, ch));
			// Octave down is placed before octave up.
			ab.addItem(createGroup(new SourceItem[] {
				octaveDown, octaveUp
			}));
		}
		if (ch.isAudio()) {
			// Split at onsets is offered even on locked audio events; the slide-to-onset pair
			// needs the event unlocked.
			ab.addItem(this.createAction("inspector.actions.split_at_onsets", (String) null, new SplitAtOnsetsAction(this, ch)));
			if (!ch.isLocked()) {
				final ActionItem toPrev = this.createAction("inspector.actions.slide_to_previous_onset", (String) null, new SlideToPreviousOnsetAction(this, ch));
				final ActionItem toNext = this.createAction("inspector.actions.slide_to_next_onset", (String) null, new SlideToNextOnsetAction(this, ch));
				ab.addItem(createGroup(new SourceItem[] {
					toPrev, toNext
				}));
			}
		}
		if (!ch.isLocked()) {
			final ActionItem halfTime = this.createAction("inspector.actions.half_time", (String) null, new HalfTimeAction(this, ch));
			final ActionItem doubleTime = this.createAction("inspector.actions.double_time", (String) null, new DoubleTimeAction(this, ch));
			ab.addItem(createGroup(new SourceItem[] {
				halfTime, doubleTime
			}));
		}
		// The stepper block forms a cross: step up above, a row of earlier and later nudges, then
		// step down, with the up and down buttons each on a 40 by 40 page.
		if (super.editable && ea != null) {
			final ActionItem nudgeEarlier = this.createAction("action.nudge_events_one_step_earlier", "icons/stepper_arrow_left.svg", ea.getNudgeEarlier());
			final ActionItem nudgeLater = this.createAction("action.nudge_events_one_step_later", "icons/stepper_arrow_right.svg", ea.getNudgeLater());
			final ActionItem stepUp = this.createAction("action.adjust_event_value_step_up", "icons/stepper_arrow_up.svg", new AdjustValueUpAction(this, ea));
			final ActionItem stepDown = this.createAction("action.adjust_event_value_step_down", "icons/stepper_arrow_down.svg", new AdjustValueDownAction(this, ea));
			final int buttonHeight = 40;
			final int buttonWidth = 40;
			ab.addItem(Page.create(stepUp, buttonWidth, buttonHeight, 0, 0));
			ab.addItem(createGroup(new SourceItem[] {
				nudgeEarlier, nudgeLater
			}));
			ab.addItem(Page.create(stepDown, buttonWidth, buttonHeight, 0, 0));
		}
	}

	@Override
	public NoteModel getNoteModel() {
		return this.getEvent();
	}

	@Override
	public InspectorModel getInspectorModel() {
		return this.getEvent();
	}
}
