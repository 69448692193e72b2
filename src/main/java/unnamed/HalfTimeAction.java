package unnamed;

/**
 * Button action that plays the captured clip's content at half speed when run.
 */
class HalfTimeAction implements Runnable
{
    HalfTimeAction(ClipInspectorBase inspector, ClipModel clip)
    {
        this.inspector = inspector;
        this.clip = clip;
    }

    @Override
    public void run()
    {
        clip.scaleTime(2.0);
    }

    final ClipInspectorBase inspector;
    final ClipModel clip;
}
