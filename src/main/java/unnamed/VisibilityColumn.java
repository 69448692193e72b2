/*
 * Exposes a column cell's visible flag as the boolean property named "is_visible". Each method
 * casts the context to ColumnCell and forwards to the cell's visible field, setVisible,
 * updateVisible, visible listeners or visible parameter. The display, label and style accessors
 * all return the one BoolParamRef from getVisibilityModel.
 */
package unnamed;

import com.drarovan.ramona.core.BoolParamRef;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleNumber;

public class VisibilityColumn extends BoolType {

    // BEHAVIOR

    public VisibilityColumn() {
        super( "is_visible", 0, false, true );
    }

    /**
     * Writes the visible field directly; applyVisible goes through the cell's setVisible and
     * setVisibleValue through updateVisible instead.
     */
    @Override
    public void setVisible ( ChangeContext item, boolean visible ) {
        assert item != null;
        (( ColumnCell ) item).visible = visible;
    }

    @Override
    public boolean isVisible ( ChangeContext item ) {
        assert item != null;
        return (( ColumnCell ) item).isVisible();
    }

    @Override
    public void applyVisible ( ChangeContext item, boolean visible ) {
        assert item != null;
        (( ColumnCell ) item).setVisible(visible);
    }

    @Override
    public void setVisibleValue ( ChangeContext item, boolean visible ) {
        assert item != null;
        (( ColumnCell ) item).updateVisible(visible);
    }

    public BoolParamRef getVisibilityModel ( ChangeContext item ) {
        assert item != null;
        return (( ColumnCell ) item).getVisibleParameter();
    }

    @Override
    public ObjectType getDataType() {
        return ObjectTypes.getObjectType();
    }

    /**
     * This overload takes a listener and adds it to the cell's visible listeners; the static type
     * of the second argument decides whether a call lands here or on the boolean setter.
     */
    @Override
    public void setVisible ( ChangeContext item, ChangeListener listener ) {
        assert item != null;
        (( ColumnCell ) item).addVisibleListener( listener  );
    }

    @Override
    public void clearVisible ( ChangeContext item, ChangeListener listener ) {
        assert item != null;
        (( ColumnCell ) item).removeVisibleListener( listener  );
    }

    // RESET HOOK

    protected void resetState () {
    }

    // SUBATOM ACCESSOR OVERRIDES

    @Override
    public StyleNumber getVisibilityDisplay ( ChangeContext item ) {
        // All three views share one BoolParamRef, which must therefore implement StyleNumber,
        // StyleLayout and StyleBinding.
        return getVisibilityModel( item );
    }

    @Override
    public StyleLayout getVisibilityLabel ( ChangeContext item ) {
        return getVisibilityModel( item );
    }

    @Override
    public StyleBinding getVisibilityStyle ( ChangeContext item ) {
        return getVisibilityModel( item );
    }
}
