/*
 * Exposes a column cell's position as a float property named "alignment". Every method casts the
 * given context to ColumnCell and forwards to that cell's position field, setter, change hook,
 * listener list or parameter object, so a context of any other type fails with a
 * ClassCastException. The three accessor overrides all return the one FloatControl from
 * getPositionParameter.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.FloatControl;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleNumber;

public class AlignmentColumn extends FloatType {

    // BEHAVIOR

    public AlignmentColumn() {
        super( "alignment", 0, false, 0f, 0f, 1f );
    }

    @Override
    public float getAlignment ( ChangeContext item ) {
        assert item != null;
        return (( ColumnCell ) item).getPosition();
    }

    /**
     * Assigns the position field directly, while applyAlignment goes through the cell's
     * setPosition.
     */
    @Override
    public void setAlignment ( ChangeContext item, float alignment ) {
        assert item != null;
        (( ColumnCell ) item).position = alignment;
    }

    @Override
    public void applyAlignment ( ChangeContext item, float alignment ) {
        assert item != null;
        (( ColumnCell ) item).setPosition(alignment);
    }

    /**
     * Passes the padding value to the cell's onPositionChanged hook rather than storing it here.
     */
    @Override
    public void setAlignmentPadding ( ChangeContext item, float padding ) {
        assert item != null;
        (( ColumnCell ) item).onPositionChanged(padding);
    }

    public FloatControl getAlignmentModel ( ChangeContext item ) {
        assert item != null;
        return (( ColumnCell ) item).getPositionParameter();
    }

    @Override
    public ObjectType getDataType() {
        return ObjectTypes.getObjectType();
    }

    @Override
    public void setAlignmentBinding ( ChangeContext item, ChangeListener listener ) {
        assert item != null;
        (( ColumnCell ) item).addPositionListener( listener  );
    }

    @Override
    public void clearAlignmentBinding ( ChangeContext item, ChangeListener listener ) {
        assert item != null;
        (( ColumnCell ) item).removePositionListener( listener  );
    }

    // RESET HOOK

    protected void resetState () {
    }

    // SUBATOM ACCESSOR OVERRIDES

    @Override
    public StyleNumber getAlignmentDisplay ( ChangeContext item ) {
        // All three views share one object, so FloatControl must implement StyleNumber,
        // StyleLayout and StyleBinding, and a change made through one is seen through the others.
        return getAlignmentModel( item );
    }

    @Override
    public StyleLayout getAlignmentLabel ( ChangeContext item ) {
        return getAlignmentModel( item );
    }

    @Override
    public StyleBinding getAlignmentStyle ( ChangeContext item ) {
        return getAlignmentModel( item );
    }
}
