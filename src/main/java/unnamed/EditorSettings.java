/*
 * Groups an editor's zoom, grid and timeline control widgets with a record mode. The three widgets
 * are made once per settings object and never replaced; the record mode can change.
 */
package unnamed;

/** The settings an editor shows above its content: its zoom, grid and timeline controls, and the record mode. */
public class EditorSettings {
    private final Widget zoomControl = new Widget();
    private final Widget gridControl = new Widget();
    private final Widget timelineControl = new Widget();
    /**
     * Null until setRecordMode is called; nothing here gives it a default.
     */
    private RecordMode recordMode;

    public Widget getZoomControl() {
        return zoomControl;
    }

    public Widget getGridControl() {
        return gridControl;
    }

    public Widget getTimelineControl() {
        return timelineControl;
    }

    public RecordMode getRecordMode() {
        return recordMode;
    }

    public void setRecordMode(RecordMode recordMode) {
        this.recordMode = recordMode;
    }
}
