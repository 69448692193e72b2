package unnamed;

/**
 * Button action that plays the captured clip's content at double speed when run.
 */
class DoubleTimeAction implements Runnable
{
    DoubleTimeAction(ClipInspectorBase inspector, ClipModel clip)
    {
        this.inspector = inspector;
        this.clip = clip;
    }

    @Override
    public void run()
    {
        clip.scaleTime(0.5);
    }

    final ClipInspectorBase inspector;
    final ClipModel clip;
}
