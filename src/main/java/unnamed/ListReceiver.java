/*
 * StyleValue that can be handed an ArrayList through receive.
 */
package unnamed;

import java.util.ArrayList;

public interface ListReceiver extends com.drarovan.ramona.core.StyleValue
{
    public abstract void receive(ArrayList arraylist);
}
