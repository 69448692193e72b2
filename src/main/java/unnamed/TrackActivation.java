/*
 * Wraps one parameter handle for a track's activation. The label and tooltip getters both return
 * that same handle, so they always show the same parameter.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ParameterHandle;

/** Whether a track is active, and the handles its deactivation label's text and tooltip are shown for. */
public class TrackActivation {
    private final ParameterHandle track;

    public TrackActivation(ParameterHandle track) {
        this.track = track;
    }

    public ParameterHandle getLabelParameter() {
        return track;
    }

    public ParameterHandle getTooltipParameter() {
        return track;
    }
}
