package unnamed;

/** Where a button's commands come from. */
public interface CommandSource {
}
