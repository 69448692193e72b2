/*
 * Holds no state; subclasses only answer isExpandable.
 */
package unnamed;

/**
 * Says whether the content a track header overview shows below its header can be opened.
 */
public abstract class ContentFactory {

    public abstract boolean isExpandable();
}
