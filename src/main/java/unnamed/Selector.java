/*
 * Selection tool contract: test a selection, build and apply state, clear, and attach a listener.
 */
package unnamed;

public interface Selector {


    boolean canSelect( Selection drawSession );


    SelectionState createState( Selection selection, DragEvent property );


    void applyState( SelectionState state );


    void clearSelection();

    void attach( Selection selection, SelectionListener listener );
}
