/*
 * Turns a GridValue into a text label of 1 over its division; an argument that is not a GridValue
 * throws ClassCastException.
 */
package unnamed;

/** Labels a grid resolution by its fraction of a whole note, "1/16". */
class QuantizeResolutionFormatter implements Labeler
{
    QuantizeResolutionFormatter(QuantizeAction panel)
    {
        owner = panel;
    }

    @Override
    public Label toLabel(Object resolution)
    {
        return new TextLabel("1/" + ((GridValue) resolution).getDivision());
    }

    final QuantizeAction owner;
}
