package unnamed;

/** The details panel of a properties object. */
public class PropertiesDetails extends DetailsPanel {
}
