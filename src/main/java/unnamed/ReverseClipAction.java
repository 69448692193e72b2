/*
 * Stores the inspector and the clip, and calls the clip's reverse on every run, so two runs call
 * it twice.
 */
package unnamed;

/**
 * Button action that reverses the captured clip when run.
 */
class ReverseClipAction implements Runnable
{
    ReverseClipAction(ClipInspectorBase inspector, ClipModel clip)
    {
        this.inspector = inspector;
        this.clip = clip;
    }

    @Override
    public void run()
    {
        clip.reverse();
    }

    final ClipInspectorBase inspector;
    final ClipModel clip;
}
