package unnamed;

public abstract class PropertyDefinition {
}
