package unnamed;

/** The model of a widget that shows one sample resource. */
public class SampleResourceModel extends Clips {
}
