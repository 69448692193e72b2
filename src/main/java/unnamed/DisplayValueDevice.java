package unnamed;

/**
 * A device whose parameters show their values as text, which observers can follow.
 */
public interface DisplayValueDevice extends Device {
}
