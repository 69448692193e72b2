package unnamed;

/** A widget as the content of a panel or section; every widget can be one. */
public interface ContentWidget {
}
