package unnamed;

public class PropertyKeys {
}
