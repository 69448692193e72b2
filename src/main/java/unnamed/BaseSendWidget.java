package unnamed;

/** Base of the descriptors of widgets bound to a document's objects. */
public class BaseSendWidget extends ViewNodeType {
    public BaseSendWidget(String name, int id) {
        super(name, id);
    }
}
