/*
 * A widget descriptor that lays itself out once its type is initialized and treats every view as
 * its own registered view. copy builds a new view through createObject and initializes it from an
 * existing view, so both must be ChangeContext objects.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.DataObject;

/** Base of the descriptors of widgets bound to a document's objects. */
public class BaseSendWidget extends ViewNodeType
        implements DelegateWidget, SelectionWidget, StatusWidget, TitleWidget, CommandWidget, Item, BaseNodeDescriptor,
        QueryView, BaseBindable, ActionFactory, LabelFactory, IconFactory, ThemeFactory, Hub, Navigation, ViewType, BindingSet {
    public BaseSendWidget(String name, int id) {
        super(name, id);
    }

    @Override
    public void initType() {
        super.initType();
        // The layout is created only after the base type initialization has finished.
        createLayout();
    }

    /** Lays out the widgets of this type as it is defined; a descriptor sets its super widget here. */
    public void createLayout() {
    }

    /** The registered view of a view of this type: the view itself. */
    public Object resolveView(Object view) {
        return view;
    }

    public Object lookup(Object view) {
        // lookup and resolve both forward to resolveView, so overriding resolveView changes all
        // three.
        return resolveView(view);
    }

    public Object resolve(Object view) {
        return resolveView(view);
    }

    /** A new view of this type, made as createObject makes one, taking on the given view's type. */
    public DataObject copy(DataObject view) {
        ChangeContext copy = (ChangeContext) createObject();
        copy.initFrom((ChangeContext) view);
        return copy;
    }
}
