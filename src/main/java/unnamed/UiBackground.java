package unnamed;

/** A paint that a panel's background is filled with. */
public class UiBackground extends Paint {
}
