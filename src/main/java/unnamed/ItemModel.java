package unnamed;

/** The type of a model item, as the item names it. */
public interface ItemModel {
}
