package unnamed;

/** The mixer panel of a panel layout. */
public class MixerPanel extends Panel {
}
