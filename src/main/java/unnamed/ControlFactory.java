/*
 * Declares factory methods that turn an item into a control. Every default throws
 * UnsupportedOperationException naming the method, so an implementation overrides only the names
 * it serves, and a call to any other name fails at once. The static create returns a new
 * ViewSwitch.
 */
package unnamed;

/**
 * Makes the control (a row, a widget, a panel) that shows one item of a list, matrix or menu.
 * Each factory makes its controls under one of these names; the others make none.
 */
public interface ControlFactory<T> {
    default Object create(Object item) {
        throw new UnsupportedOperationException("create");
    }

    default Object handle(Object item) {
        throw new UnsupportedOperationException("handle");
    }

    default Object createControl(T item) {
        throw new UnsupportedOperationException("createControl");
    }

    default Object createItem(Object item) {
        throw new UnsupportedOperationException("createItem");
    }

    default Object createHeader(Object item) {
        throw new UnsupportedOperationException("createHeader");
    }

    default Object createRow(Object item) {
        throw new UnsupportedOperationException("createRow");
    }

    default Object createRowFromObject(Object item) {
        throw new UnsupportedOperationException("createRowFromObject");
    }

    default Object buildRow(T item) {
        throw new UnsupportedOperationException("buildRow");
    }

    default Object createPanel(T item) {
        throw new UnsupportedOperationException("createPanel");
    }

    /** A view that shows the view its mapper picks for its value. */
    static ControlFactory create() {
        // Each call builds a new ViewSwitch, returned as a raw ControlFactory.
        return new ViewSwitch();
    }

    /**
     * setViewMapper and valueProperty also throw by default, so an implementation that maps values
     * to views must override both.
     */
    default void setViewMapper(ViewMapper mapper) {
        throw new UnsupportedOperationException("setViewMapper");
    }

    default Widget.Property<Object> valueProperty() {
        throw new UnsupportedOperationException("valueProperty");
    }
}
