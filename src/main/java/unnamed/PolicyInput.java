package unnamed;

/** The input a policy is applied to. */
public interface PolicyInput {
}
