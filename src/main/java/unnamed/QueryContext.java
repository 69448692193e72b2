package unnamed;

/** Where a query runs, such as the device slot it fills. */
public interface QueryContext {
}
