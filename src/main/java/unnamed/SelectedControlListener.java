/*
 * On any value change, reads the application's selected control and makes it the view's mouse hint
 * owner if it supplies hints, or else clears the owner with null.
 */
package unnamed;

/** Shows the selected control's mouse hint in the view's status bar. */
public class SelectedControlListener implements ValueChangeListener {
    private final DocumentView view;

    public SelectedControlListener(DocumentView view) {
        this.view = view;
    }

    @Override
    public void eventOccurred(Object event) {
        Object control = com.drarovan.flt.app.Application.getInstance().getSelectedControl().get();
        view.setMouseHintOwner(control instanceof MouseHintSource ? (MouseHintSource) control : null);
    }
}
