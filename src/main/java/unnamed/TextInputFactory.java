/*
 * Routes the definition passes through hooks: defineSupertypes calls createDefaultValue,
 * defineFeatures calls createStateHolder, and finishDefinition calls getStateHolderType, all empty
 * here. An instance comes from createInstance through getRawValueContext and
 * getStateHolderTypeWidget to the superclass createInstance.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleValue;

/**
 * The type of a text input, the peer a field edits its text in: the host's type is its supertype,
 * and it makes its inputs through the create hooks, as WidgetFactory does for widgets.
 */
public class TextInputFactory extends TextEditorFactory {

    protected TextInputFactory(String name, int id) {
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

    protected void createDefaultValue(WidgetHost host) {
        // This overload adds the host as a supertype; the no-argument hook that defineSupertypes
        // calls does not reach it.
        addSupertype(host);
    }

    public void createStateHolder() {
    }

    public void getStateHolderType() {
    }

    /** The input itself, as one of this type. */
    public StyleValue copyInstance(StyleValue input) {
        return (StyleValue) castInstance(input);
    }

    protected TextPeer getStateHolderTypeWidget() {
        // The superclass instance must be a TextPeer, or the cast throws ClassCastException.
        return (TextPeer) super.createInstance();
    }

    protected ChangeContext getRawValueContext() {
        return getStateHolderTypeWidget();
    }

    @Override
    protected Object createInstance() {
        return getRawValueContext();
    }
}
