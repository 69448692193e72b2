package unnamed;

/** The arranger cue marker panel of a panel layout. */
public class CueMarkerPanel extends Panel {
}
