/*
 * Properties type descriptor for cue markers, registered as cue_marker_properties with the cue
 * marker properties supertype. initMembers also sets the not_engine property to true.
 * newModelObject builds a CueMarkerPropertiesObject, while newPropertiesDetails and
 * newDetailsPanel each build a separate fresh CueMarkerPropertiesDetails through createDetails.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

public class CueMarkerProperties extends PropertiesType {

	public CueMarkerProperties() {
		super("cue_marker_properties", 818);
	}

	protected CueMarkerPropertiesObject createProperties() {

		return new CueMarkerPropertiesObject();
	}
	
	@Override
	public void initSuperTypes() {
		addSuperType(FloatCore.cueMarkerPropertiesSuperType());
	}

	@Override
	public void initMembers() {
		super.initMembers();
		// Runs after the inherited members are set up, so this property is added on top of them.
		setProperty("not_engine", Boolean.TRUE);
	}
	
	@Override
	public void initComplete() {
		super.initComplete();
	}
	
	@Override
	public boolean isAbstractType() {
		return false;
	}
	
	@Override
	public String getName() {
		return "properties";
	}
	
	protected CueMarkerPropertiesDetails createDetails() {

		return new CueMarkerPropertiesDetails();
	}


	@Override
	protected PropertiesDetails newPropertiesDetails() {
		return createDetails();
	}
	
	
	@Override
	protected DetailsPanel newDetailsPanel() {
		return createDetails();
	}

	@Override
	protected ModelObject newModelObject() {
		return createProperties();
	}
	
}
