package unnamed;

public class ValueFormat {
}
