package unnamed;

/** What can be shown in an inspector. */
public interface Inspectable {
}
