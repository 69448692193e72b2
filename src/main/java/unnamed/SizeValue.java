package unnamed;

/** A length a layout reads, such as a spacing. */
public interface SizeValue {

    long getValue();
}
