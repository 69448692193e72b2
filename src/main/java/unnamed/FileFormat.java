package unnamed;

/** A kind of file the library knows; a metadata reader says which kinds it accepts. */
public interface FileFormat {
}
