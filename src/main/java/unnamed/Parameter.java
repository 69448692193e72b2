package unnamed;

public class Parameter {
}
