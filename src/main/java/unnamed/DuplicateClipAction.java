/*
 * Runnable behind the inspector's duplicate button; running it calls duplicate on the clip model
 * it was given at construction.
 */
package unnamed;

class DuplicateClipAction implements Runnable
{
    DuplicateClipAction(ClipInspectorBase inspector, ClipModel clip)
    {
        this.inspector = inspector;
        this.clip = clip;
    }

    @Override
    public void run()
    {

        clip.duplicate();



    }

    final ClipInspectorBase inspector;
    final ClipModel clip;
}
