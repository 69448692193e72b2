package unnamed;

public interface SearchSession {
}
