/*
 * Node type for instrument track structures. Its constructor is package-private, so only code in
 * this package can create it. It takes its superclass from TrackStructureClasses and builds each
 * target as a new TrackStructure.
 */
package unnamed;

import com.drarovan.ramona.core.DocumentObject;

public class InstrumentTrackStructure extends BaseTrackStructure {

  InstrumentTrackStructure() {
    super("instrument_track_structure", 648);
  }

  @Override
  public void setupDefaults() {
    setSuperClass(TrackStructureClasses.getBaseClass());
  }

  @Override
  public void onPrepare() {
    super.onPrepare();
  }

  @Override
  public void onRelease() {
    super.onRelease();
  }

  protected TrackStructure createTrackStructure() {
    return new TrackStructure();
  }

  @Override
  public boolean isSelectable() {
    return false;
  }

  @Override
  protected DocumentObject createTarget() {
    return createTrackStructure();
  }
}
