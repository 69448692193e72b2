package unnamed;

/** The mappings browser panel of a panel layout. */
public class MappingsBrowserPanel extends Panel {
}
