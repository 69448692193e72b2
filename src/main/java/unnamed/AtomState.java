package unnamed;

/** The state of an atom widget: the node its widget shows. */
public class AtomState extends BaseNode {
}
