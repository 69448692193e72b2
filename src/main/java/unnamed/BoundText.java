/*
 * Reads its source again on every toString, so the shown text follows later changes to the source.
 */
package unnamed;

import com.drarovan.ramona.core.TextSource;

/** A text that reads its source each time it is shown. */
public class BoundText implements Text {
    private final TextSource source;

    public BoundText(TextSource source) {
        this.source = source;
    }

    @Override
    public String toString() {
        return String.valueOf(source.get());
    }
}
