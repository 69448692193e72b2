/*
 * Harmony space node type whose getters do not return stored parts. getView, getModel, getParams,
 * getRange and getValueSource each call a factory, so every call yields a new Voicing, NoteMap,
 * ChordSet, Grid or ContinueStatus respectively. Targets are new HarmonySpace objects, and the
 * superclass comes from FloatCore.
 */
package unnamed;

import com.drarovan.ramona.core.DocumentObject;

public class TwelveToneSpace extends BaseHarmonySpace {

  public TwelveToneSpace() {
    super("twelve_tone_space", 251);
  }

  @Override
  public void setupDefaults() {
    setSuperClass(FloatCore.getHarmonySpaceClass());
  }

  @Override
  public void onPrepare() {
    super.onPrepare();
  }

  @Override
  public void onRelease() {
    super.onRelease();
  }

  protected HarmonySpace createSpace() {
    return new HarmonySpace();
  }

  @Override
  public boolean isSelectable() {
    return false;
  }

  @Override
  public String getPath() {
    return "harmony";
  }

  protected ContinueStatus createContinueStatus() {
    return new ContinueStatus();
  }

  protected Grid createGrid() {
    return new Grid();
  }

  protected ChordSet createChordSet() {
    return new ChordSet();
  }

  protected NoteMap createNoteMap() {
    return new NoteMap();
  }

  protected Voicing createVoicing() {
    return new Voicing();
  }

  @Override
  protected SpaceView getView() {
    // Two calls return two distinct Voicing objects, so a caller that needs the same view must
    // keep the first one.
    return createVoicing();
  }

  @Override
  protected SpaceModel getModel() {
    return createNoteMap();
  }

  @Override
  protected SpaceParams getParams() {
    return createChordSet();
  }

  @Override
  protected SpaceRange getRange() {
    return createGrid();
  }

  @Override
  protected ValueSource getValueSource() {
    return createContinueStatus();
  }

  @Override
  protected DocumentObject createTarget() {
    return createSpace();
  }
}
