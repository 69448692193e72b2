package unnamed;

public interface Placement {
}
