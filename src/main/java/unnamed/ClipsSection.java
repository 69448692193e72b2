/*
 * Concrete clips holder built through create, which constructs the object, initializes the holder
 * parts, completes construction and asserts that the result is constructed. buildClipSection makes
 * a ClipsPanel for a footer and ties its clips and selection to this section's.
 */
package unnamed;

/**
 * A section with some facility to manage clips.
 *
 */
public class ClipsSection
  extends AbstractClipsHolder
{
  public static ClipsSection create(
    SectionContents contents,
    SectionHeader header,
    SectionFooter footer,
    SectionLayout layout,
    SectionSettings settings,
    NoteCapability canHaveNotes )
  {
    ClipsSection result = new ClipsSection();
    result.initialize(
      contents,
      header,
      footer,
      layout,
      settings,
      canHaveNotes );

    result.completeConstruction();
    assert( result.isConstructed() );

    return result;
  }


  /**
   * Creates a new section.
   */
  protected ClipsSection()
  {
  }


  protected final void initialize(
    SectionContents header,
    SectionHeader footer,
    SectionFooter layout,
    SectionLayout sectionLayout,
    SectionSettings content,
    NoteCapability canHaveNotes )
  {
    // Arguments are forwarded by position in the order they arrive, and initializeHolder runs
    // before markInitialized.
    super.initializeHolder(
      header, footer, layout, sectionLayout, content, canHaveNotes );

    markInitialized();
  }


  @Override
  protected UiComponent buildClipSection(SectionFooter pSection)
  {
    // The layout comes from the footer's container, not from this section.
    final SectionLayout layout =
      pSection.getContainer().getLayout();
    // The footer cast throws ClassCastException unless the footer is a ClipsSectionFooter.
    final ClipsPanel newSection =
      ClipsPanel.create(
        (ClipsSectionFooter) pSection,
        layout,
        getClipSource(),
        getDisplaySettings() );

    // Connects the panel's clip list and selected clip to this section's; the selection link also
    // takes the display settings.
    link(
      newSection.getClips(),
      getClips() );
    linkWithContext(
      newSection.getSelectedClip(),
      getSelectedClip(),
      getDisplaySettings() );
    return newSection;
  }
}
