/*
 * Builds a track header section from a track model. It holds a level meter on the channel strip,
 * coloured by the subclass's index, and a label bound to the output routing's tooltip text, joined
 * by combineRow.
 */
package unnamed;

/**
 * The io part of a track's header: a meter of what the track plays, drawn in the subclass's
 * monitor colour, and the name of the output the track goes to.
 */
public abstract class AbstractMonitorSection extends TrackWidgetBase2 {
    private LevelMeter meter;
    private Label output;

    protected final void initMonitorSection(TrackModel track) {
        // The widget is bound to the track before its parts are made.
        initTrackWidget(track);
        meter = LevelMeter.create(track.getChannelStrip(), false);
        meter.setColor(new ThemeColor(getMonitorIndex()));
        output = Label.create();
        // A binding, so the label follows later routing changes.
        output.textProperty().bind(track.getOutputRouting().tooltipTextProperty());
        setContent(combineRow(meter, output));
    }

    /** The meter above the output. */
    protected Widget combineRow(Widget meter, Widget output) {
        // Overridable layout; the default stacks the meter over the output.
        Box column = Box.vertical();
        column.add(meter);
        column.add(output);
        return column;
    }

    /** The index of the theme colour the meter is drawn in. */
    protected abstract int getMonitorIndex();
}
