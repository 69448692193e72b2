package unnamed;

/** What holds a clip: a clip slot or a lane of the arranger. */
public interface ClipHolder {

    ClipObject getClip();
}
