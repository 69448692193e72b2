package unnamed;

/** A widget that shows a view, known by its descriptor. */
public class ViewWidget extends Widget {
    private Object view;

    public Object getView() {
        return view;
    }

    public void setView(Object view) {
        this.view = view;
    }
}
