/*
 * Deferred call that stores a controller, a list of clips, a device and a flag, and when run
 * passes them unchanged to the controller's duplicateClips method.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.Device;

import java.util.List;

class DuplicateClipTask implements Runnable
{
    @Override
    public void run()
    {
        outer.duplicateClips(clips, device, flag);
    }


    DuplicateClipTask(ClipController outer, List clips, Device device, boolean flag)
    {
        this.outer = outer;
        this.clips = clips;
        this.device = device;
        this.flag = flag;
    }

    final ClipController outer;
    final List clips;
    final Device device;
    final boolean flag;
}
