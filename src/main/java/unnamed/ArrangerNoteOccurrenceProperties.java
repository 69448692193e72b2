/*
 * Class descriptor for the optional "properties" element, whose instances are
 * ArrangerNoteOccurrencePropertiesObject. It keeps the superclass members, adds the not_engine
 * flag, and builds objects through createProperties.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;

public class ArrangerNoteOccurrenceProperties
  extends NoteOccurrencePropertiesClassBase
{

  public ArrangerNoteOccurrenceProperties()
  {
    super( "arranger_instrument_and_audio_note_occurrence_properties", 886 );
  }

  @Override
  public void initClass()
  {
    setObjectClass( CoreClasses.arrangerNoteOccurrencePropertiesClass() );
  }

  @Override
  public void defineMembers()
  {
    super.defineMembers();
    setFlag( "not_engine", Boolean.TRUE );
  }

  @Override
  public void finishDefinition()
  {
    super.finishDefinition();
  }

  protected ArrangerNoteOccurrencePropertiesObject createProperties()
  {
    return new ArrangerNoteOccurrencePropertiesObject();
  }

  @Override
  protected CoreObject createInstance()
  {
    // createInstance goes through the protected factory, so overriding createProperties changes
    // which instances are made.
    return createProperties();
  }

  @Override
  public boolean isMandatory()
  {
    return false;
  }

  @Override
  public String getElementName()
  {
    return "properties";
  }

}
