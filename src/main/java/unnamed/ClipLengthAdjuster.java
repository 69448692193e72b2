/*
 * Drag adjuster that applies a fixed target length to a ClipBounds. It puts the length on the
 * length model when a drag starts, resets it to -1.0 when the drag ends, and on resize moves the
 * clip's start if the target lies before it, otherwise its end.
 */
package unnamed;

public class ClipLengthAdjuster extends AdjusterBase
{
	private final ClipBounds clip;
	private final double length;

	public ClipLengthAdjuster(ClipBounds clip, double length)
	{
		this.clip = clip;
		this.length = length;
	}

	/**
	 * Calls super.getAdjusterNode() explicitly because the override below delegates back here;
	 * calling the override would recurse without end. The node must be a LengthModel or the cast
	 * fails.
	 */
	public LengthModel getLengthModel()
	{
		return (LengthModel)super.getAdjusterNode();
	}

	@Override
	protected void onStart(DragEvent dragEvent)
	{
		super.onStart(dragEvent);
		getLengthModel().setLength(length);
	}

	@Override
	protected void onEnd()
	{
		super.onEnd();
		getLengthModel().setLength(-1.0d);
	}

	@Override
	protected void applyResize()
	{
		super.applyResize();

		final double start = clip.getStart();
		final double end = clip.getEnd();

		// Example: start 4.0, end 8.0, length 2.0 gives bounds (2.0, 8.0); length 6.0 gives (4.0,
		// 6.0); a length equal to start takes the else branch.
		if (length < start)
		{	
			clip.setBounds(length, end);
		}
		else
		{
			clip.setBounds(start, length);
		}
	}

	@Override
	public LaneNode getAdjusterNode()
	{
		return getLengthModel();
	}

}
