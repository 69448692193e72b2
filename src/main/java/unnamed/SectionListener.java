package unnamed;

/** Listens to the sections of a compact browser; SectionModel keeps the one it is given. */
public interface SectionListener {
}
