package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.DataObject;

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

    /** A new view of this type, made as createObject makes one, taking on the given view's type. */
    public DataObject copy(DataObject view) {
        ChangeContext copy = (ChangeContext) createObject();
        copy.initFrom((ChangeContext) view);
        return copy;
    }
}
