/*
 * Holds one column's cell-level behaviour in a tree view and turns row items into displayed
 * values. getCellValue either gives the whole CellContext to a row value provider, or derives a
 * display value from a compiled field expression, a formatter or the raw item and passes it to
 * computeValue. computeValue then uses the value provider or asks the owning tree to create the
 * source. The field expression is compiled only while the cell is attached to a tree, because
 * compiling needs the tree's item icon. The tree creates and drops the cell renderer as visibility
 * changes, and source and weight changes are pushed to the renderer while it exists.
 */
package unnamed;

import com.drarovan.ramona.expression.CompiledExpression;
import com.drarovan.ramona.expression.ExpressionException;
import com.drarovan.ramona.expression.ExpressionScope;
import com.drarovan.ramona.expression.eval.EvalScope;
import com.drarovan.ramona.expression.parser.ExpressionParser;

import java.util.Comparator;

public class ColumnCell extends AbstractLayoutItem {

    // DATA

    private TreeWidget owningTree;
    private CellRenderer cellRenderer;
    private Comparator comparator;
    private ValueProvider valueProvider;
    private ValueProvider rowValueProvider;
    private String fieldExpression;
    private ValueFormatter valueFormatter;
    private CellValueGetter cellValueGetter;
    private IconProvider iconProvider;
    private TooltipProvider tooltipProvider;

    private CompiledExpression compiledExpression;

    // PUBLIC FACTORIES

    public static ColumnCell create ( String source, boolean index ) {
        final ColumnCell item = new ColumnCell();
        item.init( source, index );
        item.finishSetup();
        assert item.isValid();
        return item;
    }
    
    public static ColumnCell create ( String source ) {
        return create( source, false );
    }

    // CONSTRUCTION

    protected ColumnCell () {
    }

    /**
     * The source field is set after initItem, so the SourceRefImpl built from the source string is
     * what the cell holds when init returns.
     */
    protected final void init( String source, boolean index ) {
        super.initBase();
        initItem( source, -1, index );
        this.source = SourceRefImpl.create( source );
    }

    // PUBLIC API

    public TreeWidget getOwningTree () {
        assert owningTree != null;
        return owningTree;
    }

    /**
     * The assertion allows only attaching an unattached cell or detaching an attached one: exactly
     * one of tree and owningTree may be null, so attaching twice or detaching twice trips it. On
     * attach, the source reference takes the tree model's item type, and the field expression is
     * compiled once the link is set.
     */
    void setOwningTree ( TreeWidget tree ) {
        assert ( tree != null ) != ( owningTree != null );
        this.owningTree = tree;
        if ( tree != null ) {
            ((SourceRefImpl) source).setItemType(tree.getModel().getItemType());
        }
        if ( owningTree != null ) {
            compileExpression();
        }
    }

    public Comparator getComparator () {
        return comparator;
    }

    /**
     * The row value provider's result is returned as is; only without one does the context's value
     * go through getDisplayValue and computeValue.
     */
    public SourceItem getCellValue ( CellContext ctx ) {
        if ( rowValueProvider != null ) {
            return rowValueProvider.compute( ctx );
        } else {
            return computeValue( getDisplayValue( ctx.getValue() ) );
        }
    }

    /**
     * Without a value provider this needs an owning tree, since owningTree is dereferenced.
     */
    protected SourceItem computeValue ( Object value ) {
        final SourceItem retval;
        if ( valueProvider != null ) {
            retval = valueProvider.compute( value );
        } else {
            retval = owningTree.createSource( value, this );
        }
        return retval;
    }


    // INTERNAL API

    protected SourceItem fetchValue ( CellContext context ) {
        return getCellValue( context );
    }

    /**
     * An expression is evaluated with the row item bound to the name item, the same name it was
     * compiled against. An observable result is returned as the BoolParameter itself, so callers
     * can follow its changes; any other result is returned as its current value. The assertion
     * requires that a formatter and a compiled expression are never both set, and with neither,
     * the row item passes through unchanged.
     */
    public Object getDisplayValue ( Object rowItem ) {
        if ( compiledExpression != null ) {
            assert valueFormatter == null;
            final ExpressionEngine engine = ExpressionEngine.getInstance();
            final EvalScope scope = new EvalScope();
            scope.put( "item", rowItem );
            final BoolParameter result = engine.evaluate( compiledExpression, scope );
            return result.isObservable() ?
                result :
                result.getValue();
        } else if ( valueFormatter != null ) {
            return valueFormatter.format( rowItem );
        } else {
            return rowItem;
        }
    }

    public void setValueProvider ( ValueProvider provider ) {
        this.valueProvider = provider;
    }

    public void setRowValueProvider ( ValueProvider provider ) {
        this.rowValueProvider = provider;
    }

    /**
     * On an unattached cell, compiling waits for setOwningTree. A null or empty expression leaves
     * compiledExpression null, so getDisplayValue falls back to the formatter or the raw item.
     */
    public void setFieldExpression ( String expression ) {
        this.fieldExpression = expression;
        // compileExpression only compiles while nothing is compiled yet, so the existing compiled
        // expression is dropped first and the new expression replaces it.
        this.compiledExpression = null;
        if ( owningTree != null ) {
            compileExpression();
        }
    }

    public void setValueFormatter ( ValueFormatter valueFormatter ) {
        this.valueFormatter = valueFormatter;
    }

    /**
     * Without a getter the owning tree builds the cell data, so an unattached cell with no getter
     * throws a NullPointerException here.
     */
    public CellData getCellData ( Object rowItem ) {
        if ( cellValueGetter != null ) {
            return cellValueGetter.get( rowItem );
        } else {
            return owningTree.createCellData( rowItem );
        }
    }

    public void setCellValueGetter ( CellValueGetter cellValueGetter ) {
        this.cellValueGetter = cellValueGetter;
    }

    /**
     * Returns null when no icon provider is set or the provider yields no data; otherwise the
     * data's value is cast to String, which throws ClassCastException for any other value type.
     */
    public String getIconName ( Object rowItem ) {
        if ( iconProvider != null ) {
            final CellData icon = iconProvider.getIconName( rowItem );
            return icon != null ?
                (String) icon.getValue() :
                null;
        } else {
            return null;
        }
    }

    public Reference getTooltip ( Object rowItem ) {
        if ( tooltipProvider != null ) {
            return tooltipProvider.getTooltip( rowItem );
        } else {
            return null;
        }
    }

    public void setIconProvider ( IconProvider iconProvider ) {
        this.iconProvider = iconProvider;
    }

    public void setTooltipProvider ( TooltipProvider tooltipProvider ) {
        this.tooltipProvider = tooltipProvider;
    }

    // INTERNALS

    private void compileExpression () {
        assert owningTree != null;
        // Compiles only a non-empty expression that is not compiled yet. The scope binds item to
        // the tree's item icon, matching the name getDisplayValue binds at evaluation.
        if ( fieldExpression != null && ! fieldExpression.isEmpty() && compiledExpression == null ) {
            final Icon rowIcon = owningTree.getItemIcon();
            assert rowIcon != null : "Set the item type on the TreeWidget before using expressions in the columns";
            final ExpressionScope scope = new ExpressionScope();
            scope.put( "item", rowIcon );
            try {
                compiledExpression = ExpressionParser.parse( fieldExpression ).compile( scope );
            } catch ( ExpressionException e ) {
                // A parse or compile failure is rethrown unchecked with the expression text and
                // column name, so setOwningTree or setFieldExpression fails at the point the
                // expression is compiled.
                throw new IllegalStateException( "Invalid field expression \"" + fieldExpression + "\" used for column " + getName(), e );
            }
        }
    }

    /**
     * The assertions allow only switching between no renderer and a renderer, and installing one
     * only while the cell is visible.
     */
    protected void setCellRenderer ( CellRenderer cellRenderer ) {
        assert ( cellRenderer != null ) != ( this.cellRenderer != null );
        assert cellRenderer == null || this.visible;
        this.cellRenderer = cellRenderer;
    }

    /**
     * On an attached cell, becoming visible makes the tree add the column, which must leave a
     * renderer installed. Becoming hidden makes the tree remove the renderer, which must leave
     * none; the assertions check both sides. A detached cell only updates its own state.
     */
    @Override
    protected void onVisibleChanged ( boolean visible ) {
        super.onVisibleChanged( visible );
        if ( owningTree != null ) {
            if ( this.visible ) {
                assert cellRenderer == null;
                owningTree.addColumn( this );
                assert cellRenderer != null;
            } else {
                assert cellRenderer != null;
                owningTree.removeRenderer( cellRenderer );
                assert cellRenderer == null;
            }
        }
    }

    /**
     * Pushes this.source, as stored by the base class, to the renderer's cell; with no renderer
     * nothing more happens.
     */
    @Override
    protected void onSourceChanged ( SourceItem source ) {
        super.onSourceChanged( source );
        if ( cellRenderer != null ) {
            cellRenderer.getCell().setSource( this.source );
        }
    }

    @Override
    protected void onWeightChanged ( float weight ) {
        // Keeps an existing renderer's weight equal to the cell's weight field after the base
        // class has updated it.
        super.onWeightChanged( weight );
        if ( cellRenderer != null ) {
            cellRenderer.setWeight( this.weight );
        }
    }
}
