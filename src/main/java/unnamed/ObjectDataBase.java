/*
 * Makes a string field whose writes are handled by the subclass: setValue casts the value to
 * String and hands it to writeData. Number, layout and binding views are read per context.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.NumberStyle;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;

/**
 * A text attribute of a request that the request keeps in its own field: copies write through writeData.
 */
public abstract class ObjectDataBase extends StringField {

    protected ObjectDataBase(String name, int id, boolean isAbstract, String defaultValue, Object constraint,
            int minLength, int maxLength) {
        super(name, id, isAbstract, defaultValue, constraint, minLength, maxLength);
    }

    public abstract void writeData(ChangeContext context, String data);

    @Override
    public void setValue(ChangeContext context, Object value) {
        // A value that is not a String fails the cast here.
        writeData(context, (String) value);
    }

    public boolean isArray() {
        return false;
    }

    public ObjectType getType() {
        // The type is the field's owning type.
        return getOwner();
    }

    public abstract NumberStyle getNumber(ChangeContext context);

    public abstract StyleLayout getLayout(ChangeContext context);

    public abstract StyleBinding getBinding(ChangeContext context);
}
