/*
 * An enum property used as a setting; addOption only appends to its values.
 */
package unnamed;

/**
 * A setting whose value is one of a list of options, kept in the order they were added.
 */
public class EnumSetting extends EnumProperty {

    public EnumSetting(String name, int id) {
        super(name, id);
    }

    public void addOption(Object option) {
        addValue(option);
    }
}
