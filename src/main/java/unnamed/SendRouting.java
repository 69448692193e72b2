package unnamed;

/**
 * The send routing component of a document.
 */
public class SendRouting extends ContextHolder {

    public SendRouting() {
        super("send_routing");
    }
}
