package unnamed;

/** A brush that several styles share. */
public interface SharedBrush extends Brush {
}
