package unnamed;

/**
 * The model of a panel that a widget definition makes.
 */
public interface PanelModel {
}
