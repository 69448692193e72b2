/*
 * A registry type named "content_time_source_type" with nothing added.
 */
package unnamed;

/** The object type of the content time sources. */
public class ContentTimeSourceType extends ServiceRegistry.Type {
    public ContentTimeSourceType() {
        super("content_time_source_type");
    }
}
