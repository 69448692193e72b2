package unnamed;

/** A style node that a style setting holds as its value, such as a button's image. */
public class PointerNode extends BaseNode implements PointerHolder {
}
