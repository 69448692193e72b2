package unnamed;

/** What a policy gives for an input. */
public interface PolicyResult {
}
