package unnamed;

/** A widget type in the role of the type of the panel nodes it makes. */
public interface HostValue {
}
