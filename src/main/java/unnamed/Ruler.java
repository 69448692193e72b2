package unnamed;

public class Ruler {
}
