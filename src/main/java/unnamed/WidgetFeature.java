package unnamed;

public interface WidgetFeature {
}
