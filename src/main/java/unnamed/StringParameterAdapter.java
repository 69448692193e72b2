/*
 * Presents a named element's name as a string parameter. Each per-context method casts the
 * ChangeContext to NamedElement and reads or writes that element's name, label, description or
 * listeners. The object-typed setters forward to the string setters, and the three style accessors
 * all return the element's name parameter.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.NameParameter;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleNumber;

public class StringParameterAdapter extends StringParameter {

    public StringParameterAdapter() {
        // Passes a fixed name, id, flags, empty default and length range from 0 to
        // Integer.MAX_VALUE to the superclass, used as given.
        super("name", 5493, false, "", null, 0, Integer.MAX_VALUE);
    }

    @Override
    public void setName(ChangeContext ci, String name) {
        // The cast throws ClassCastException for any context that is not a NamedElement. The name
        // is assigned to the field directly, while label and description go through setter
        // methods.
        assert ci != null;
        ((NamedElement) ci).name = name;
    }

    public String getName(ChangeContext ci) {
        assert ci != null;
        return ((NamedElement) ci).getName();
    }

    @Override
    public void setLabel(ChangeContext ci, String label) {
        assert ci != null;
        ((NamedElement) ci).setLabel(label);
    }

    @Override
    public void setDescription(ChangeContext ci, String desc) {
        assert ci != null;
        ((NamedElement) ci).setDescription(desc);
    }

    public NameParameter getNameParameter(ChangeContext ci) {
        assert ci != null;
        return ((NamedElement) ci).getNameParameter();
    }

    @Override
    public ObjectType getValueType() {
        // The value type comes from SessionHolder's string type rather than being built here.
        return SessionHolder.getStringType();
    }

    @Override
    public void addValueListener(ChangeContext ci, ChangeListener listener) {
        // Value listeners are stored as name listeners on the element, so adding and removing them
        // must use the same context.
        assert ci != null;
        ((NamedElement) ci).addNameListener(listener);
    }

    @Override
    public void removeValueListener(ChangeContext ci, ChangeListener listener) {
        assert ci != null;
        ((NamedElement) ci).removeNameListener(listener);
    }

    /**
     * Left empty, so this adapter creates no default value here.
     */
    protected void createDefaultValue() {
    }

    @Override
    public void setLabelObject(ChangeContext ci, Object value) {
        // The cast throws ClassCastException for a non-String value, while null passes through to
        // setLabel.
        setLabel(ci, (String) value);
    }

    @Override
    public Object getValue(ChangeContext ci) {
        // The generic value is the element's name, read through getName.
        return getName(ci);
    }

    @Override
    public StyleNumber getStyleNumber(ChangeContext ci) {
        // Style number, style layout and style binding all resolve to the same NameParameter from
        // the element.
        return getNameParameter(ci);
    }

    @Override
    public void setDescriptionObject(ChangeContext ci, Object value) {
        setDescription(ci, (String) value);
    }

    @Override
    public StyleLayout getStyleLayout(ChangeContext ci) {
        return getNameParameter(ci);
    }

    @Override
    public StyleBinding getStyleBinding(ChangeContext ci) {
        return getNameParameter(ci);
    }
}
