package unnamed;

/** Role of a widget type: the type of a widget that delegates to a widget type. */
public interface DelegateWidget {
}
