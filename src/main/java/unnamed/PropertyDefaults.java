package unnamed;

public class PropertyDefaults {
}
