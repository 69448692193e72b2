/*
 * Provider contract whose only added member exposes a CoreValue through getValue.
 */
package unnamed;

import com.drarovan.ramona.core.CoreValue;

public interface ClipNameProvider extends BaseProvider {

  CoreValue getValue();
}
