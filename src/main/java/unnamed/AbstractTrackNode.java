/*
 * Makes a track node answer its class queries with the track node class from ServiceRegistry. Its
 * copies, including asTrack, asTrackNode and clone, come from that class's copyOf. Every accessor
 * goes through asBase or asNode, and a subclass must also be a TrackNode for the cast in asNode to
 * succeed.
 */
package unnamed;

public abstract class AbstractTrackNode extends TrackObject implements TrackNodeSpec {

    protected final void lockSelf() {
    }

    protected AbstractTrackNode() {
    }

    public TrackNode asNode() {
        // Casts this to TrackNode before copying, so a subclass of another type fails with
        // ClassCastException.
        return (TrackNode) ServiceRegistry.trackNodeClass()
                .copyOf((com.drarovan.ramona.core.CopyableObject) (TrackNode) this);
    }

    public TrackNodeClass asBase() {
        return ServiceRegistry.trackNodeClass();
    }

    @Override
    public TrackObjectClass getBase() {
        return asBase();
    }

    @Override
    public TrackObject asTrack() {
        return asNode();
    }

    @Override
    public CopyableClass getCopyableClass() {
        return asBase();
    }

    @Override
    public com.drarovan.ramona.core.CopyableObject copyObject() {
        return asNode();
    }

    @Override
    public TrackElementClass getTrackBase() {
        return asBase();
    }

    @Override
    public TrackElement asTrackNode() {
        return asNode();
    }

    @Override
    public ViewObjectClass getViewObjectClass() {
        return asBase();
    }

    @Override
    public ViewObject copyViewObject() {
        return asNode();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject copyModelObject() {
        return asNode();
    }

    @Override
    public ModelClass getModelClass() {
        return asBase();
    }

    @Override
    public Object clone() {
        return asNode();
    }
}
