package unnamed;

import com.drarovan.flt.document.core.iface.DocumentObject;

/** One automation row of the automation panel: the parameter of an object and the store of its lanes. */
public interface AutomationControlContext {
    AutomationStore getAutomation();

    DocumentObject getObject();

    AutomatableParameter getParameter();
}
