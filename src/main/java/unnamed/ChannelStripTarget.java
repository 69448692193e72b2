package unnamed;

/**
 * Declares nothing beyond Target. It serves purely as a type.
 */
public interface ChannelStripTarget extends Target 
{
}
