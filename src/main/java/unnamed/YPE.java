package unnamed;

public class YPE {
}
