/*
 * Inspector panel for a WarpEvent, built through create, which runs initializeInspector, then
 * initInspector, then completeConstruction. buildItems adds a header, a sample time field and a
 * tempo field, each in its own section and in that order. buildActions adds an apply-tempo action.
 * Both fields bind to models of the inspected warp event, and getInspectedObject and
 * getInspectedItem return that same event.
 */
package unnamed;

public class WarpEventInspector
extends ObjectInspector
{
  public static WarpEventInspector create(
    WarpEvent project,
    InspectorMode mode,
    boolean enabled )
  {
    WarpEventInspector result = new WarpEventInspector();
    result.initialize( project, mode, enabled );
    result.completeConstruction();
    assert( result.isConstructed() );
    return result;
  }


  protected WarpEventInspector()
  {
  }

  protected final void initialize(
    WarpEvent project,
    InspectorMode mode,
    boolean enabled )
  {
    super.initializeInspector( project, mode, enabled );
    initInspector();
  }

  public WarpEvent getProject()
  {
    // The cast throws ClassCastException if the inspected object is not a WarpEvent.
    return (WarpEvent) super.getInspectedObject();
  }


  @Override
  protected void buildActions( InspectorSection section )
  {
    super.buildActions( section );
    final WarpEvent project = getProject();

    // Label key, a null second argument, and a runnable that calls applyProjectTempo on the event.
    section.addAction( createAction(
      "inspector.actions.apply_project_tempo",
      (String) null,
      new ApplyTempoRunnable( this, project ) ) );
  }


  @Override
  protected void buildItems( InspectorSection section )
  {
    addItems( section, new UiComponent[] { createHeaderItem() } );
    addItems( section, new UiComponent[] { buildSampleTimeWarpItem() } );
    addItems( section, new UiComponent[] { buildTempoWarpItem() } );
  }


  protected UiComponent buildSampleTimeWarpItem()
  {
    final WarpEvent project = getProject();
    final InspectorSection section = createSection();

    final ProjectActionListener mapl =
      new ProjectActionListener( this, project );
    final SampleTimeCommitListener mgcl =
      new SampleTimeCommitListener( this, project );

    final NumberField item =
      NumberField.create();
    // Sample time may be any value from 0 up to Double.MAX_VALUE and is shown in time format.
    item.setMinimum(0.0);
    item.setMaximum(Double.MAX_VALUE);
    item.setValueFormat( NumberFormats.timeFormat() );
    item.setAppearance( getContext().getStyles().getNumberFieldAppearance() );
    // Edits call onSampleTimeEdited on the event through ProjectActionListener; commits go to
    // SampleTimeCommitListener.
    item.setChangeListener( mapl );
    item.setCommitListener(mgcl);
    item.bind( item.valueProperty(), project.sampleTimeModel() );
    item.setStyle( FieldStyles.defaultStyle() );

    addLabeledItem( section, "inspector.warp_event.sample_time", item );
    return section;
  }


  protected UiComponent buildTempoWarpItem()
  {
    final WarpEvent project = getProject();
    final InspectorSection section = createSection();

    final NumberField item =
      NumberField.create();
    // Tempo is limited to 20 through 9999 and, unlike sample time, gets no value format and no
    // listeners; it binds to the tempo's value model.
    item.setMinimum(20.0);
    item.setMaximum(9999.0);
    item.setAppearance( getContext().getStyles().getNumberFieldAppearance() );
    item.setStyle( FieldStyles.defaultStyle() );
    item.bind( item.valueProperty(), project.tempo().valueModel() );

    addLabeledItem( section, "inspector.warp_event.tempo", item );
    final boolean existingTracks = getProject().getWarpEvents().size() == 1;

    return section;
  }


  @Override
  public InspectableObject getInspectedObject()
  {
    return getProject();
  }


  @Override
  public InspectableItem getInspectedItem()
  {
    return getProject();
  }
}
