package unnamed;

/** The most general view of a type descriptor: what a state or parameter is categorised by. */
public interface AbstractTypeDescriptor {
}
