package unnamed;

public class Quantizer {
}
