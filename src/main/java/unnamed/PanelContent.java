package unnamed;

/** A widget as the content of a panel; every widget can be one. */
public interface PanelContent {
}
