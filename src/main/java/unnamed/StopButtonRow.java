/*
 * Builds a row holding one stop button whose action asks the launcher to stop the clips of the
 * row's track. The group overload resolves the master track and reuses the track overload.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.GroupTrackModel;

/**
 * The launcher's row of a track with its stop button: pressing it stops the clips that play on the
 * track. The row of a group stops the clips of the group's master track.
 */
public class StopButtonRow extends Row {
    private Track track;

    public static StopButtonRow create(Track track, ArrangerContext launcher) {
        StopButtonRow row = new StopButtonRow();
        row.track = track;
        Button stop = Button.create();
        stop.setIconName("icons/stop.svg");
        // The lambda captures this track and launcher, so the button always acts on the track
        // given here.
        stop.setAction(() -> launcher.stopClips(track));
        row.add(stop);
        return row;
    }

    public static StopButtonRow create(GroupTrackModel trackModel, ArrangerContext launcher) {
        // The master track is read once, here; a later change of the group's master is not
        // followed.
        return create(trackModel.getMasterTrack(), launcher);
    }

    public Track getTrack() {
        return track;
    }
}
