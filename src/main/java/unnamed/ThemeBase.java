package unnamed;

public interface ThemeBase {
}
