package unnamed;

/** Base of the descriptors of widgets bound to a document's objects. */
public class BaseSendWidget extends ViewNodeType
        implements DelegateWidget, SelectionWidget, StatusWidget, TitleWidget, CommandWidget {
    public BaseSendWidget(String name, int id) {
        super(name, id);
    }

    /** The registered view of a view of this type: the view itself. */
    public Object resolveView(Object view) {
        return view;
    }
}
