package unnamed;

public interface SelectionTarget {
}
