package unnamed;

/** What an editor pane takes its styles from. */
public interface StyleProvider {
}
