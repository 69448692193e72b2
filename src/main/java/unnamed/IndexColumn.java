/*
 * Exposes a column cell's index as an int property named "index". Each method casts the context to
 * ColumnCell and forwards to the cell's index field, setIndex, updateIndex, index listeners or
 * index parameter. The display, label and style accessors all return the one IntControl from
 * getIndexParameter.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.IntControl;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleNumber;

public class IndexColumn extends ValueType {

    // BEHAVIOR

    public IndexColumn() {
        super( "index", 0, false, null, Integer.MIN_VALUE, Integer.MAX_VALUE );
    }

    @Override
    public int getValue ( ChangeContext item ) {
        assert item != null;
        return (( ColumnCell ) item).getIndex();
    }

    /**
     * Assigns the index field directly, while applyValue goes through setIndex and updateValue
     * through updateIndex.
     */
    @Override
    public void setValue ( ChangeContext item, int index ) {
        assert item != null;
        (( ColumnCell ) item).index = index;
    }

    @Override
    public void applyValue ( ChangeContext item, int index ) {
        assert item != null;
        (( ColumnCell ) item).setIndex(index);
    }

    @Override
    public void updateValue ( ChangeContext item, int index ) {
        assert item != null;
        (( ColumnCell ) item).updateIndex(index);
    }

    public IntControl getIndexModel ( ChangeContext item ) {
        assert item != null;
        return (( ColumnCell ) item).getIndexParameter();
    }

    @Override
    public ObjectType getDataType() {
        return ObjectTypes.getObjectType();
    }

    /**
     * Registers the listener with the cell's index listeners; removeListener with the same
     * listener takes it off again.
     */
    @Override
    public void addListener ( ChangeContext item, ChangeListener listener ) {
        assert item != null;
        (( ColumnCell ) item).addIndexListener( listener  );
    }

    @Override
    public void removeListener ( ChangeContext item, ChangeListener listener ) {
        assert item != null;
        (( ColumnCell ) item).removeIndexListener( listener  );
    }

    // RESET HOOK

    protected void resetState () {
    }

    // SUBATOM ACCESSOR OVERRIDES

    @Override
    public StyleNumber getDisplay ( ChangeContext item ) {
        // All three views are the same IntControl, which must therefore implement StyleNumber,
        // StyleLayout and StyleBinding.
        return getIndexModel( item );
    }

    @Override
    public StyleLayout getLabel ( ChangeContext item ) {
        return getIndexModel( item );
    }

    @Override
    public StyleBinding getStyle ( ChangeContext item ) {
        return getIndexModel( item );
    }
}
