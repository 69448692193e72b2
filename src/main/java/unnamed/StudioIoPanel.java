package unnamed;

/** The studio I/O panel of a panel layout. */
public class StudioIoPanel extends Panel {
}
