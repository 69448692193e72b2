package unnamed;

public class ValueBinding {
}
