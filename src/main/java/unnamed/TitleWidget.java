package unnamed;

/** Role of a widget type: the type of a widget that shows a title. */
public interface TitleWidget {
}
