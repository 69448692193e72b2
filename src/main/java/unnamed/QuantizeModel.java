package unnamed;

public class QuantizeModel {
}
