/*
 * Listener on the preview session value: it disconnects the section from the old session and
 * connects it to the new one.
 */
package com.drarovan.flt.control_surface.intention.sections;

import unnamed.EventListener;
import unnamed.PreviewSession;
import unnamed.ValueChangeEvent;

class DeviceSection$36
implements EventListener<ValueChangeEvent> {
    final DeviceSection this$0;

    DeviceSection$36(DeviceSection deviceSection) {
        this.this$0 = deviceSection;
    }

    public void eventOccurred(ValueChangeEvent valueChangeEvent) {
        PreviewSession oldSession = (PreviewSession)valueChangeEvent.getOldValue();
        PreviewSession newSession = (PreviewSession)valueChangeEvent.getNewValue();
        // Either side may be null, as when a session starts or ends, and a null side is skipped.
        // Disconnect runs first, before the new session is attached.
        if (oldSession != null) {
            this.this$0.disconnectFromPreviewSession(oldSession);
        }
        if (newSession != null) {
            this.this$0.connectToPreviewSession(newSession);
        }
    }
}
