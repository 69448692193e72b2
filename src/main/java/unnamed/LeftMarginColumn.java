/*
 * Exposes a column cell's opacity as the int property named "left_margin". Each method casts the
 * context to ColumnCell and forwards to the cell's opacity field, setOpacity, updateOpacity,
 * opacity listeners or opacity parameter. The display, label and style accessors all return the
 * one IntControl from getOpacityParameter.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.IntControl;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleNumber;

public class LeftMarginColumn extends ValueType {

    // BEHAVIOR

    public LeftMarginColumn() {
        super( "left_margin", 0, false, 2, 0, 100 );
    }

    @Override
    public int getValue ( ChangeContext item ) {
        assert item != null;
        return (( ColumnCell ) item).getOpacity();
    }

    /**
     * Stores the value straight into the byte field, so only the low eight bits are kept: 100
     * stays 100, while 200 becomes -56. applyValue and updateValue pass the full int to the cell
     * instead.
     */
    @Override
    public void setValue ( ChangeContext item, int opacity ) {
        assert item != null;
        (( ColumnCell ) item).opacity = (byte) opacity;
    }

    @Override
    public void applyValue ( ChangeContext item, int opacity ) {
        assert item != null;
        (( ColumnCell ) item).setOpacity(opacity);
    }

    @Override
    public void updateValue ( ChangeContext item, int opacity ) {
        assert item != null;
        (( ColumnCell ) item).updateOpacity(opacity);
    }

    public IntControl getLeftMarginModel ( ChangeContext item ) {
        assert item != null;
        return (( ColumnCell ) item).getOpacityParameter();
    }

    @Override
    public ObjectType getDataType() {
        return ObjectTypes.getObjectType();
    }

    @Override
    public void addListener ( ChangeContext item, ChangeListener listener ) {
        // Listeners go to the cell's opacity listeners and are taken off by removeListener with
        // the same listener.
        assert item != null;
        (( ColumnCell ) item).addOpacityListener( listener  );
    }

    @Override
    public void removeListener ( ChangeContext item, ChangeListener listener ) {
        assert item != null;
        (( ColumnCell ) item).removeOpacityListener( listener  );
    }

    // RESET HOOK

    protected void resetState () {
    }

    // SUBATOM ACCESSOR OVERRIDES

    @Override
    public StyleNumber getDisplay ( ChangeContext item ) {
        // One shared IntControl backs the display, label and style views.
        return getLeftMarginModel( item );
    }

    @Override
    public StyleLayout getLabel ( ChangeContext item ) {
        return getLeftMarginModel( item );
    }

    @Override
    public StyleBinding getStyle ( ChangeContext item ) {
        return getLeftMarginModel( item );
    }
}
