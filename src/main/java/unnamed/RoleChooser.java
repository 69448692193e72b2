/*
 * Builds one menu item per OutputRole, in declaration order. The label is the role's name in lower
 * case with underscores as spaces, and each item sets the property to its role.
 */
package unnamed;

import com.drarovan.flt.prefs.OutputRole;

/** A choice of an output channel's role: one entry a role; pressing one sets the channel's role. */
public class RoleChooser extends Menu {
    private Property<OutputRole> role;

    public static RoleChooser create(Property<OutputRole> role) {
        RoleChooser chooser = new RoleChooser();
        chooser.role = role;
        for (OutputRole r : OutputRole.values()) {
            // A constant named A_B shows as "a b"; each lambda captures its own r.
            chooser.addItem(r.name().toLowerCase().replace('_', ' '), () -> role.set(r));
        }
        return chooser;
    }

    public Property<OutputRole> getRole() {
        return role;
    }
}
