package unnamed;

/**
 * What a drop handler makes of a drop over a target: the drop itself, another drop that stands for
 * it, or a drop that only selects.
 */
public interface Drop {
}
