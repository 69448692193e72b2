package unnamed;

/** The context of a panel. */
public class PanelContext {
}
