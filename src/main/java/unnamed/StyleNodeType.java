package unnamed;

public class StyleNodeType {
}
