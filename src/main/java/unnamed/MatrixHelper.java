package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * The instance of a matrix scene slots widget: the handle its headers mix and route through.
 */
public class MatrixHelper extends ChangeContext implements MixHandle, RouteHandle {
}
