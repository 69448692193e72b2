/*
 * Exposes a column cell's source as the object property named "header_label_widget". Each method
 * casts the context to ColumnCell and then reads, writes, replaces or updates the cell's source,
 * or adds and removes source listeners. Several inherited overloads share names, and the static
 * type of the second argument decides which one runs: a ChangeListener adds or removes a listener,
 * while a StyleValue or an Object routes to one of the three writes. The accessor overrides all
 * return the one BindingParameter from getSourceParameter.
 */
package unnamed;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleAccessor;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleValue;

public class HeaderLabelColumn extends StyleSetting {

    // BEHAVIOR

    public HeaderLabelColumn() {
        super( "header_label_widget", 0, ReferenceStrength.SHARED, "header_label_widget", false, true  );
    }

    @Override
    public ObjectType getDataType() {
        return ObjectTypes.getObjectType();
    }

    /**
     * Assigns the source field directly, without going through setSource.
     */
    public void setHeaderLabel ( ChangeContext item, SourceItem label ) {
        assert item != null;
        (( ColumnCell ) item).source = label;
    }

    public SourceItem getHeaderLabel ( ChangeContext item ) {
        assert item != null;
        return (( ColumnCell ) item).getSource();
    }

    /**
     * Casts the label to SourceRef, so a SourceItem of another type fails with a
     * ClassCastException.
     */
    public void applyHeaderLabel ( ChangeContext item, SourceItem label ) {
        assert item != null;
        (( ColumnCell ) item).setSource( (SourceRef) label);
    }

    public void setHeaderLabelValue ( ChangeContext item, SourceItem label ) {
        assert item != null;
        (( ColumnCell ) item).updateSource(label);
    }

    @Override
    public void setValue ( ChangeContext item, ChangeListener listener ) {
        assert item != null;
        (( ColumnCell ) item).addSourceListener( listener  );
    }

    @Override
    public void clearValue ( ChangeContext item, ChangeListener listener ) {
        assert item != null;
        (( ColumnCell ) item).removeSourceListener( listener  );
    }

    public BindingParameter getHeaderLabelModel ( ChangeContext item ) {
        assert item != null;
        return (( ColumnCell ) item).getSourceParameter();
    }

    @Override
    public ObjectType getItemType() {
        return ItemTypes.getObjectType();
    }

    // RESET HOOK

    protected void initialize () {
    }

    // SUBATOM ACCESSOR OVERRIDES

    @Override
    public void setValue ( ChangeContext item, StyleValue value ) {
        // With a StyleValue, setValue updates the source through setHeaderLabelValue, clearValue
        // replaces it through applyHeaderLabel, and applyValue writes the field directly.
        setHeaderLabelValue( item, (SourceItem) value );
    }

    @Override
    public void clearValue ( ChangeContext item, StyleValue value ) {
        applyHeaderLabel( item, (SourceItem) value );
    }

    @Override
    public void applyValue ( ChangeContext item, StyleValue value ) {
        setHeaderLabel( item, (SourceItem) value );
    }

    @Override
    public StyleValue getValue ( ChangeContext item ) {
        return getHeaderLabel( item );
    }

    @Override
    public StyleAccessor getAccessor ( ChangeContext item ) {
        return getHeaderLabelModel( item );
    }

    // SUBATOM OVERRIDES

    @Override
    public StateHolder getStateHolder() {
        // The item type from getItemType also serves as the state holder, so ObjectType must be a
        // StateHolder.
        return getItemType();
    }

    @Override
    public void clearValue ( ChangeContext item, Object value ) {
        // The Object overloads route the other way round from the StyleValue ones: clearValue
        // updates the source, and setValue replaces it through setSource.
        setHeaderLabelValue(item, (SourceItem)value );
    }

    @Override
    public void setValue ( ChangeContext item, Object value ) {
        applyHeaderLabel(item, (SourceItem)value );
    }

    @Override
    public StyleLayout getLabel ( ChangeContext item ) {
        return getHeaderLabelModel( item );
    }

    @Override
    public Object getObjectValue ( ChangeContext item ) {
        return getHeaderLabel( item );
    }

    @Override
    public StyleBinding getStyle ( ChangeContext item ) {
        return getHeaderLabelModel( item );
    }
}
