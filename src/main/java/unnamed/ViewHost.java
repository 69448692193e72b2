/*
 * Single-method interface that hands out the window a view is attached to.
 */
package unnamed;

/** What a view is attached to: the window that shows it. */
public interface ViewHost {

    com.drarovan.windowing_system.Window getWindow();
}
