package unnamed;

import com.drarovan.flt.document.core.iface.IEffect;
import com.drarovan.ramona.core.ChangeContext;

/** An effect of a device chain: the chain owns it through its effects list. */
public abstract class Effect extends ChangeContext implements IEffect {
}
