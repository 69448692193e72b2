package unnamed;

/** A section of a panel. */
public class PanelSection extends Section {
}
