package unnamed;

/** The context a policy is applied in. */
public interface PolicyContext {
}
