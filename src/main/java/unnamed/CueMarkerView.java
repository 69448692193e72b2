package unnamed;

/** The view of the arranger cue markers: the ones highlighted. */
public class CueMarkerView extends HighlightView {
}
