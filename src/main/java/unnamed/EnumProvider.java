package unnamed;

/**
 * Lists the options of an enum property, in their order; the first is the default.
 */
public interface EnumProvider {

    /** The option at the index; null past the last one. */
    EnumEntry getOption(int index);
}
