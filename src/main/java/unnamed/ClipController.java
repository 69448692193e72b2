package unnamed;

/**
 * The clip controller under the name the clip tasks use.
 */
public class ClipController extends com.drarovan.flt.document.core.master.device.ClipController {
}
