/*
 * Builds the matrix slot widget. create runs configure, which starts the chain item from the slot,
 * before completeInit. Its only content is a border panel painted with the skin's "Matrix slot
 * color" paint.
 */
package unnamed;

/**
 * Widget for a matrix slot, drawn as a colored border panel.
 */
public class MatrixSlotWidget extends MatrixSlotWidgetBase
{
    /**
     * With assertions on, the assert checks that completeInit left the widget complete.
     */
    public static MatrixSlotWidget create(final ClipSlot document)
    {
        MatrixSlotWidget result = new MatrixSlotWidget();
        result.configure(document);
        result.completeInit();
        assert (result.isComplete());
        
        return result;
    }

    /**
     * Use {@link #create(ClipSlot)}.
     */
    protected MatrixSlotWidget()
    {
    	super();
    }
    

	protected final void configure(final ClipSlot document)
    {
        super.initChainItem(document);
        
        this.initialize();
        
        final BorderPanel trackColor = BorderPanel.create();
        trackColor.setBackground(this.getSkin().getPaint("Matrix slot color"));
        setContent((Element) trackColor);       
    }
}
