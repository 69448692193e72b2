/*
 * Lets subclasses give their launcher layout type and their launcher layout view.
 */
package unnamed;

/**
 * A group layout widget of the clip launcher's part of the arranger.
 */
public abstract class LauncherLayout extends GroupLayoutWidget {

    public abstract LauncherLayoutType launcherLayoutType();

    public abstract LauncherLayout asLauncherLayout();
}
