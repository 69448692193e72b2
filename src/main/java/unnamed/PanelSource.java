/*
 * An immutable pair of two untyped sources, one for a column's frame and one for its content,
 * fixed at construction with no checks, so either may be null.
 */
package unnamed;

/**
 * What one column of a column browser shows: the source of its frame and of its content.
 */
public class PanelSource {
    private final Object frameSource;
    private final Object contentSource;

    public PanelSource(Object frameSource, Object contentSource) {
        this.frameSource = frameSource;
        this.contentSource = contentSource;
    }

    public Object getFrameSource() {
        return frameSource;
    }

    public Object getContentSource() {
        return contentSource;
    }
}
