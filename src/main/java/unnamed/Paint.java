package unnamed;

/** A paint for backgrounds and strokes. */
public class Paint implements ColorSource, Background {
}
