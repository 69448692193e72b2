package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleValue;

/**
 * The type of a widget made on a host, such as a field: the host's type is its supertype, and it
 * makes its widgets through the create hooks, the most specific one first. Its three definition
 * passes are createDefaultValue (supertypes), createStateHolder (features) and getStateHolderType
 * (finish).
 */
public class WidgetFactory extends Mixer implements ControlFactory {

    protected WidgetFactory(String name, int id) {
        super(name, id);
    }

    @Override
    public void defineSupertypes() {
        createDefaultValue();
    }

    @Override
    public void defineFeatures() {
        createStateHolder();
    }

    @Override
    public void finishDefinition() {
        getStateHolderType();
    }

    public void createDefaultValue() {
    }

    /** The widgets of this type are made on the host; its type is their supertype. */
    protected void createDefaultValue(WidgetHost host) {
        addSupertype(host);
    }

    public void createStateHolder() {
    }

    public void getStateHolderType() {
    }

    /** The widget itself, as one of this type: the field bases resolve their views through it. */
    public StyleValue copyInstance(StyleValue widget) {
        return (StyleValue) castInstance(widget);
    }

    protected Widget getStateHolderTypeWidget() {
        return (Widget) super.createInstance();
    }

    protected Clips getDocumentClips() {
        return getStateHolderTypeWidget();
    }

    protected ChangeContext getRawValueContext() {
        return getDocumentClips();
    }

    @Override
    protected Object createInstance() {
        return getRawValueContext();
    }
}
