package unnamed;

/** Role of a widget type: the type its views are looked up by. */
public interface QueryView {
}
