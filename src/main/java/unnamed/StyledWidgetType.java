package unnamed;

public interface StyledWidgetType {
}
