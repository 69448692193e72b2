/*
 * Widget type named "track_or_track_group_widget" with the path "core/track". Its channel device
 * is a TrackOrGroupExpression obtained through newExpression, which subclasses override.
 */
package unnamed;

public class TrackOrGroupWidgetType extends ChannelWidget {
    public TrackOrGroupWidgetType() {
        super("track_or_track_group_widget", 0);
    }

    /**
     * Lets subclasses such as TrackWidgetType register under their own name and flags.
     */
    protected TrackOrGroupWidgetType(String name, int flags) {
        super(name, flags);
    }

    @Override
    public void configure() {
        setParentType(ServiceRegistry.trackOrGroupParentType());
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

    protected TrackOrGroupExpression newExpression() {
        return new TrackOrGroupExpression();
    }

    @Override
    protected ChannelDevice createChannelDevice() {
        return newExpression();
    }
}
