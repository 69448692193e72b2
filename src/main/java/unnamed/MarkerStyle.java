package unnamed;

/** The marker style a device view is made with and hands on to its view engine. */
public class MarkerStyle {
}
