package unnamed;

/** The song panel of a panel layout. */
public class SongPanel extends Panel {
}
