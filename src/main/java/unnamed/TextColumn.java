package unnamed;

/** A text column. */
public class TextColumn {
}
