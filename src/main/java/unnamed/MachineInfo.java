/*
 * Change context that holds a machine's ip as a string and offers it either directly or wrapped in
 * a StringValue.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StringValue;

/**
 * A machine on the network, known by its ip address.
 */
public class MachineInfo extends ChangeContext {
    /**
     * One binding is shared by every instance; each getMachineIpValue call wraps it in a new
     * StringValue.
     */
    private static final MachineIpBinding MACHINE_IP = new MachineIpBinding();

    String machineIp;

    public String getMachineIp() {
        return machineIp;
    }

    public StringValue getMachineIpValue() {
        return new StringValue(this, MACHINE_IP);
    }
}
