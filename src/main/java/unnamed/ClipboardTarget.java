/*
 * Interface that extends CoreNode and declares no members of its own.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;

public interface ClipboardTarget extends CoreNode {

}
