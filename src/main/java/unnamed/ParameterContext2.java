package unnamed;

public class ParameterContext2 {
}
