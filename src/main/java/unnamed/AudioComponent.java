package unnamed;

/** A part of the audio graph. */
public interface AudioComponent {
}
