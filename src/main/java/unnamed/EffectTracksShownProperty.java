/*
 * Boolean property are_effect_tracks_shown on the document view type, bridging generic property
 * access to DocumentView's effect-tracks flag. Every accessor asserts a document and casts it to
 * DocumentView, so other instance types fail with ClassCastException. Reads, sets, changes,
 * listener registration and the value reference each forward to a matching DocumentView method.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValueReference;
import com.drarovan.ramona.core.ObjectInstance;

public class EffectTracksShownProperty
        extends BaseBooleanProperty
{
    public EffectTracksShownProperty()
    {
        super("are_effect_tracks_shown", 0, false, false);
    }

    @Override
    public void assignValue(final ObjectInstance document, final boolean value)
    {
        // Writes the field directly instead of calling setEffectTracksShown, so only the stored
        // flag changes on this path.
        assert document != null;
        ((DocumentView) document).effectTracksShown = value;

    }

    @Override
    public boolean getBooleanValue(final ObjectInstance document)
    {

        assert document != null;

        return ((DocumentView) document).areEffectTracksShown();
    }

    @Override
    public void setBooleanValue(ObjectInstance document, boolean value)
    {
        assert document != null;
        ((DocumentView) document).setEffectTracksShown(value);

    }

    @Override
    public void changeBooleanValue(ObjectInstance document, boolean value)
    {
        assert document != null;
        ((DocumentView) document).changeEffectTracksShown(value);

    }

    @Override
    public BooleanValueReference playheadFollowItem(ObjectInstance document)
    {
        assert document != null;
        // Returns the view's effect-tracks-shown value reference object.
        return ((DocumentView) document).getEffectTracksShownValue();
    }

    @Override
    public PropertyDefault getOwnerType()
    {
        return ServiceRegistry.getDocumentViewType();
    }

    @Override
    public void addListener(final ObjectInstance document, final EventListener listener)
    {
        assert document != null;
        ((DocumentView) document).addEffectTracksShownListener(listener);
    }

    @Override
    public void removeListener(final ObjectInstance document, final EventListener listener)
    {
        assert document != null;
        ((DocumentView) document).removeEffectTracksShownListener(listener);
    }

    protected void onInit()
    {
    }
}
