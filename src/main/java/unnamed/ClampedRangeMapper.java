/*
 * Range mapping for a gain change meter: values are converted to decibels, clamped into the
 * owner's range and scaled to 0..1, with 0 dB as the pivot for the two clamp methods.
 */
package unnamed;

class ClampedRangeMapper implements RangeMapping
{
    ClampedRangeMapper( GainChangeMeterMapping parent )
    {
        this.owner = parent;
    }

    @Override
    public double clampedMin( double val )
    {
        // Caps the result at the normalized 0 dB position. With a range of -24..24, 0 dB maps to
        // 0.5, so a value at -12 dB gives 0.25 and one at 12 dB gives 0.5.
        final double scaled = normalize( MathUtil.toDecibels(val) );
        return Math.min( scaled, minimumNormalized() );
    }

    @Override
    public double clampedMax( double val )
    {
        final double scaled = normalize( MathUtil.toDecibels(val) );
        return Math.max( scaled, minimumNormalized() );
    }

    @Override
    public double zeroOffset( double zero )
    {
        return 0;
    }

    // clamps val into the owner's range and maps it to 0..1
    private double normalize( double val )
    {
        final double min = owner.range.getMinimum();
        final double max = owner.range.getMaximum();
        // Needs max above min; equal bounds make the divisor zero.
        return (MathUtil.clamp( val, min, max ) - min) / (max - min);
    }

    private double minimumNormalized()
    {
        return normalize( 0.0 );
    }

    @Override
    public Color resolveSource( PaintContext ref, boolean overlapMarkers, boolean overlapContent )
    {
        return ref.getColors().getDefaultColor().resolve( ref );
    }

    @Override
    public void renderEndpoints( PaintContext rect, com.drarovan.graphics.Gradient canvas, double length, boolean start, boolean overlapMarkers )
    {
        Color color = owner.getColors().getMeterColor().resolve( rect );
        canvas.addStop( 0.0, color );
        canvas.addStop( 1.0, color );
    }


    final GainChangeMeterMapping owner;
}
