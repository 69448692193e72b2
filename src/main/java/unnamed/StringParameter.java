package unnamed;

public class StringParameter {
}
