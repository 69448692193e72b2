package unnamed;

public interface Target {
}
