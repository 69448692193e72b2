/*
 * Object reader that keeps a reference to its ReaderHost and ignores every read event.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectReader;
import com.drarovan.ramona.core.ReadEvent;

class EmptyEventHandler extends ObjectReader {
    final ReaderHost owner;

    EmptyEventHandler(ReaderHost owner) {
        this.owner = owner;
    }

    @Override
    protected void onEvent(ReadEvent e) {
    }
}
