/*
 * Interface exposing an object's two views: the view root, and a secondary panel with its view
 * model.
 */
package unnamed;

import com.drarovan.flt.library.master.ViewPanel;

/** An object shown in two views: the root is the first view, the panel and model the second. */
public interface DualViewHost {
    ViewPanel getSecondaryHost();

    ViewModel getViewModel();

    ViewRoot getViewRoot();
}
