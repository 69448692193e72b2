package unnamed;

/** The view of a sample resource. */
public class SampleResourceView extends ResourceView {
}
