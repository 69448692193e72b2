/*
 * A StringField that adds ChangeContext forms of its accessors. Listener methods add or remove a
 * ChangeListener on obj(c), style getters return address(obj(c)), and the description, label and
 * name setters all call store(obj(c), v).
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;

/**
 * The name parameter of an object as a text property, with a default text and a length range.
 */
public abstract class StringParameter extends StringField {

    protected StringParameter(String name, int id, boolean isAbstract, String defaultValue, Object constraint,
            int minLength, int maxLength) {
        super(name, id, isAbstract, defaultValue, constraint, minLength, maxLength);
    }

    public void addValueListener(ChangeContext c, ChangeListener v) { super.addListener(obj(c), v); }
    public StyleBinding getStyleBinding(ChangeContext c) { return address(obj(c)); }
    public StyleLayout getStyleLayout(ChangeContext c) { return address(obj(c)); }
    public Object getStyleNumber(ChangeContext c) { return address(obj(c)); }
    /**
     * Returns the owner, as the other type getters do.
     */
    public ObjectType getValueType() { return getOwner(); }
    public void removeValueListener(ChangeContext c, ChangeListener v) { super.removeListener(obj(c), v); }
    /**
     * Each setter passes only the object and the text to store, so nothing in the call tells a
     * description from a label or a name.
     */
    public void setDescription(ChangeContext c, String v) { store(obj(c), v); }
    public void setDescriptionObject(ChangeContext c, Object v) { store(obj(c), v); }
    public void setLabel(ChangeContext c, String v) { store(obj(c), v); }
    public void setLabelObject(ChangeContext c, Object v) { store(obj(c), v); }
    public void setName(ChangeContext c, String v) { store(obj(c), v); }
}
