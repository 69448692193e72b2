package unnamed;

public interface PropertyDefault {
}
