package unnamed;

/**
 * A panel in the role its widget type hands it out in.
 */
public interface Title {
}
