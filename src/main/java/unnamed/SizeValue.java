/*
 * A size spec whose length is read as a long through getValue.
 */
package unnamed;

/** A length a layout reads, such as a spacing. */
public interface SizeValue extends SizeSpec {

    long getValue();
}
