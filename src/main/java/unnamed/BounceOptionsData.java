package unnamed;

/** The bounce options as a bounce settings object keeps them. */
public class BounceOptionsData implements BounceOptions {
}
