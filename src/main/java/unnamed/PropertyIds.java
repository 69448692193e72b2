package unnamed;

public class PropertyIds {
}
