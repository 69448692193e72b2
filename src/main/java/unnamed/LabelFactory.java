package unnamed;

/** The type that makes the labels of a package item's views. */
public interface LabelFactory {
}
