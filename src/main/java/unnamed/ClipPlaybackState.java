/*
 * Clip task that keeps a clip together with its sibling slots, slot bank, track chain and a
 * recording flag. Its enabled state comes from passing all of these to ClipSlotActions.execute,
 * and the getters return the stored objects as they were given.
 */
package unnamed;

import java.util.List;

class ClipPlaybackState extends ClipTask
{
    public ClipPlaybackState(Clip clip, List siblingSlots, SlotBank clipLauncherSlotBank, TrackChain trackChain, int slotIndex, boolean isRecording)
    {
        super(clip, slotIndex);


        this.clips = siblingSlots;
        this.clipBank = clipLauncherSlotBank;
        this.dynamicTrackChain = trackChain;
        this.clip = clip;
        this.isRecording = isRecording;
    }


    private final Clip clip;
    private final List clips;
    private final SlotBank clipBank;
    private final TrackChain dynamicTrackChain;
    private final boolean isRecording;

    /**
     * Enabled is whatever ClipSlotActions.execute returns for the host, this clip, its owner, the
     * superclass slot index and the recording flag; null fills one argument and this task is
     * passed last.
     */
    @Override
    protected boolean computeEnabled()
    {
        return ClipSlotActions.execute(
            getHost(),
            clip,
            clips,
            clipBank,
            dynamicTrackChain,
            clip.getOwner(),
            getSlotIndex(),
            isRecording,
            null,
            this);
    }

    public Clip getClipInstance()
    {
        return clip;
    }

    public SlotBank getClipData()
    {
        return clipBank;
    }

    public TrackChain getTrackView()
    {
        return dynamicTrackChain;
    }

    /**
     * Returns the recording flag passed to the constructor.
     */
    public boolean isLoopEnabled()
    {
        return isRecording;
    }
}
