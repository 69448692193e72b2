/*
 * A toggle button made for a row source, with toggling on and its selected state bound both ways
 * to the source's on property.
 */
package unnamed;

/** A toggle of a result row that shows and switches one of the row's marks (RowSource). */
public class ToggleView extends ToggleButton {
    private BoxSide position;

    public static ToggleView create(RowSource source) {
        ToggleView view = new ToggleView();
        view.setToggle(true);
        // Passing the source's setter as the second argument lets changes on the button flow back
        // into the row's mark.
        view.selectedProperty().bindBoth(source.onProperty(), source.onProperty()::set);
        return view;
    }

    public void setAlign(Alignment alignment) {
        setAlignment(alignment);
    }

    public void setPosition(BoxSide position) {
        this.position = position;
    }
}
