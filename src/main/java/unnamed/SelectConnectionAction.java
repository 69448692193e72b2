/*
 * A runnable bound to one editor and one audio port; running it passes the port to the editor's
 * setValue.
 */
package unnamed;

import com.drarovan.flt.prefs.AudioPort;

/** The action of a port's menu entry: connects the editor's channel index to the port. */
class SelectConnectionAction implements Runnable {
    final ChannelConnectionEditor editor;
    final AudioPort port;

    SelectConnectionAction(ChannelConnectionEditor editor, AudioPort port) {
        this.editor = editor;
        this.port = port;
    }

    @Override
    public void run() {
        editor.setValue(port);
    }
}
