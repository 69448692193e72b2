/*
 * Adapts the row widget's factory interface to InsertBrowserPanel.buildRow, casting each untyped
 * row object to RowContext.
 */
package unnamed;

class InsertRowFactory
	implements ControlFactory {
	final InsertBrowserPanel panel;

	InsertRowFactory( InsertBrowserPanel panel ) {
		this.panel = panel;
	}

	public Panel createRow( RowContext rContext ) {
		return panel.buildRow( rContext );
	}

	@Override
	public Panel createRow( Object obj ) {
		return createRow( (RowContext)obj );
	}
}
