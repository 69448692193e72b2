package unnamed;

/** The on-screen keyboard panel of a panel layout. */
public class OnscreenKeyboardPanel extends Panel {
}
