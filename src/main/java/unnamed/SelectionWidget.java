package unnamed;

/** Role of a widget type: the type of a widget that has a selection. */
public interface SelectionWidget {
}
