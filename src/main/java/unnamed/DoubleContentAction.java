/*
 * A Runnable bound to one clip: running it calls doubleContent on that clip, while the inspector
 * is only stored alongside.
 */
package unnamed;

/**
 * Button action that doubles the captured clip's content when run.
 */
class DoubleContentAction implements Runnable
{
    DoubleContentAction(ClipInspectorBase inspector, ClipModel clip)
    {
        this.inspector = inspector;
        this.clip = clip;
    }

    @Override
    public void run()
    {
        clip.doubleContent();
    }

    final ClipInspectorBase inspector;
    final ClipModel clip;
}
