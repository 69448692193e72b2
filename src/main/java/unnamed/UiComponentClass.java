package unnamed;

public interface UiComponentClass {
}
