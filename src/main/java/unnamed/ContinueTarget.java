/*
 * Dialog target that additionally provides a frame and a frame source model.
 */
package unnamed;

public interface ContinueTarget extends DialogTarget
{

    Frame getFrame();
	
    com.drarovan.ramona.core.ValueModel getFrameSource();

}
