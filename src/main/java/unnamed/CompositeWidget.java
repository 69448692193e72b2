package unnamed;

/** A widget made of other widgets; every widget can hold children. */
public interface CompositeWidget {
}
