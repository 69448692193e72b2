package unnamed;

public class Styles {
}
