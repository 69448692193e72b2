package unnamed;

public interface Port {
}
