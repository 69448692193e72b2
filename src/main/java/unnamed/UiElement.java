package unnamed;

public interface UiElement {
}
