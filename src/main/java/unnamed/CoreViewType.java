package unnamed;

/**
 * Role of the widget type of a core view: the command widget of the view.
 */
public interface CoreViewType extends CommandWidget {
}
