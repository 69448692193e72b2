package unnamed;

public interface UiNode {
}
