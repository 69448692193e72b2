/*
 * Runnable behind the inspector's bounce button; running it calls bounce on the clip model it was
 * given at construction.
 */
package unnamed;

class BounceClipAction implements Runnable
{
    BounceClipAction(ClipInspectorBase inspector, ClipModel clip)
    {
        this.inspector = inspector;
        this.clip = clip;
    }

    @Override
    public void run()
    {

        clip.bounce();



    }

    final ClipInspectorBase inspector;
    final ClipModel clip;
}
