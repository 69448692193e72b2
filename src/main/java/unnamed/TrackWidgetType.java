/*
 * Widget type named "track_widget" with the path "core/track" and its own parent type.
 */
package unnamed;

public class TrackWidgetType extends TrackOrGroupWidgetType {
    public TrackWidgetType() {
        super("track_widget", 0);
    }

    protected TrackWidgetType(String name, int flags) {
        super(name, flags);
    }

    @Override
    public void configure() {
        setParentType(ServiceRegistry.trackParentType());
    }

    @Override
    public void attach() {
        super.attach();
    }

    @Override
    public void detach() {
        super.detach();
    }

    @Override
    public String getPath() {
        return "core/track";
    }

    protected TrackExpression newTrackExpression() {
        return new TrackExpression();
    }
    
    /**
     * Both this override and createChannelDevice return a TrackExpression, so the channel device
     * resolves "float_core.track" instead of the track-or-group entry.
     */
    @Override
    protected TrackOrGroupExpression newExpression() {
        return newTrackExpression();
    }
    
    @Override
    protected ChannelDevice createChannelDevice() {
        return newTrackExpression();
    }
}
