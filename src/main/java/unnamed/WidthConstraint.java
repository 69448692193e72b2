package unnamed;

public class WidthConstraint {
}
