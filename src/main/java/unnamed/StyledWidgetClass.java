package unnamed;

/** A widget type in the role of the type of styled widgets. */
public interface StyledWidgetClass {
}
