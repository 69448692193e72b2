package unnamed;

/**
 * How a slot places the objects dropped into it; a drop hands it on to the slot's insert.
 */
public class DropHints {
}
