package unnamed;

import java.util.List;

/** A page of a device's parameters that a control surface maps its controls to. */
public class DeviceMappingPage {
    private final String name;
    private final List<String> parameterIds;

    public DeviceMappingPage(String name, List<String> parameterIds) {
        this.name = name;
        this.parameterIds = parameterIds;
    }

    public String getName() {
        return name;
    }

    /** The ids of the page's parameters, one for each control. */
    public List<String> getParameterIds() {
        return parameterIds;
    }
}
