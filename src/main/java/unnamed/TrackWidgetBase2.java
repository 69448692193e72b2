/*
 * Ties a widget to one TrackModel. Init binds the track as the "track" variable, and generic model
 * attach and detach events are cast to TrackModel and passed to track hooks.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentObject;

public abstract class TrackWidgetBase2 extends TrackWidgetCore2 
{  
    protected TrackWidgetBase2() {
    }

    protected final void initTrackWidget(TrackModel track) {
        // A null track fails this assert only when assertions are enabled.
        assert(track != null);
        super.initModel(track);
        
        this.markTrackDirty();
        // The track is exposed to expressions under the variable name "track".
        this.bindVariable("track", track.asExpressionValue());
    }
    
    public TrackModel getTrack() {
        return (TrackModel)getModelObject();
    }
    
    @Override
    protected void onModelAttached(DocumentObject s) {
        super.onModelAttached(s);
        // The base attach runs first, so the track hook sees the attached state.
        this.onTrackAttached((TrackModel)s);
    }
    
    protected void onTrackAttached(TrackModel t) {
    }
    
    @Override
    protected void onModelDetached(DocumentObject s) {
        // On detach the order is reversed: the track hook runs while the model is still attached,
        // and the base detach runs after it.
        this.onTrackDetached((TrackModel)s);
        super.onModelDetached(s);
    }
    
    protected void onTrackDetached(TrackModel t) {
    }
}
