/*
 * Builds the localization key from the subdivision's constant name in lower case and labels it
 * with the looked-up text; an argument that is not a GridSubdivision throws ClassCastException.
 */
package unnamed;

/** Labels a grid subdivision by its localized name, e.g. "inspector.actions.quantize.subdivision.triplet". */
class QuantizeVariantFormatter implements Labeler
{
    QuantizeVariantFormatter(QuantizeAction panel)
    {
        owner = panel;
    }

    @Override
    public Label toLabel(Object variant)
    {
        String name = ((GridSubdivision) variant).name().toLowerCase();
        return new TextLabel(Localization.text("inspector.actions.quantize.subdivision." + name));
    }

    final QuantizeAction owner;
}
