package unnamed;

public interface QuantizeCallback {
}
