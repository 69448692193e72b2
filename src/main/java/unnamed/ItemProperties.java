/*
 * Property accessors for items: get/set pairs for uuid, name, label, title, colour, visibility and
 * enabled state, the owner as a StringField, and an icon that only has a setter.
 */
package unnamed;

import com.drarovan.ramona.core.StringField;
import java.util.UUID;

public interface ItemProperties extends PropertyContainer {

    UUID getUuid();

    void setUuid(UUID uuid);

    String getName();

    void setName(String name);

    String getLabel();

    void setLabel(String label);

    StringField getOwner();

    String getTitle();

    void setTitle(String title);

    String getColor();

    void setColor(String color);

    boolean isVisible();

    void setVisible(boolean visible);

    boolean isEnabled();

    void setEnabled(boolean enabled);

    void setIcon(String icon);

}
