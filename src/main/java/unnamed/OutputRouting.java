package unnamed;

/**
 * The output routing that a destination selector edits.
 */
public class OutputRouting extends ContextHolder {

    public OutputRouting() {
        super("output_routing");
    }
}
