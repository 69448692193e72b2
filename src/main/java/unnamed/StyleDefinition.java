package unnamed;

public class StyleDefinition {
}
