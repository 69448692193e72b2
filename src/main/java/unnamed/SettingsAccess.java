/*
 * A document proxy interface that gives access to a settings control's document, layout node, slot
 * index and a group of values. Most text values, along with enabled state, orientation, anchor and
 * visibility, come with add and remove methods for a ChangeListener. Minimum, maximum, step and
 * scale are plain doubles with setters and no change notification.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.core.EnumValue;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.TextValue;

public interface SettingsAccess extends DocumentProxy
{
   Document getDocument();

   /**
    * Alignment has a getter only, with no change listener, unlike orientation and anchor.
    */
   EnumValue getAlignment();

   int getSlotIndex();

   ObjectRef getLayoutNode();

   void addOnValueChanged(ChangeListener callback);

   void removeOnValueChanged(ChangeListener callback);

   TextValue getPrimaryValue();

   TextValue getSecondaryValue();

   /**
    * The numeric bounds can be written here, but callers get no change events for them.
    */
   double getMinimum();

   void setMinimum(double value);

   TextValue getDefaultValue();

   void addOnDefaultChanged(ChangeListener callback);

   void removeOnDefaultChanged(ChangeListener callback);

   double getMaximum();

   void setMaximum(double value);

   TextValue getCurrentValue();

   void addOnCurrentChanged(ChangeListener callback);

   void removeOnCurrentChanged(ChangeListener callback);

   double getStep();

   void setStep(double value);

   TextValue getLabelValue();

   void addOnLabelChanged(ChangeListener callback);

   void removeOnLabelChanged(ChangeListener callback);

   double getScale();

   void setScale(double value);

   TextValue getOffsetValue();

   void addOnOffsetChanged(ChangeListener callback);

   void removeOnOffsetChanged(ChangeListener callback);

   /**
    * Enabled state can be observed and read but not set through this interface.
    */
   void addOnEnabledChanged(ChangeListener callback);

   void removeOnEnabledChanged(ChangeListener callback);

   boolean isEnabled();

   EnumValue getOrientation();

   void addOnOrientationChanged(ChangeListener callback);

   void removeOnOrientationChanged(ChangeListener callback);

   EnumValue getAnchor();

   void addOnAnchorChanged(ChangeListener callback);

   void removeOnAnchorChanged(ChangeListener callback);

   boolean isVisible();

   void addOnVisibilityChanged(ChangeListener callback);

   void removeOnVisibilityChanged(ChangeListener callback);

   /**
    * The only text setter in this interface; the other TextValue getters have no matching set
    * method.
    */
   void setLabelText(String label);

   void refresh();

   void addOnLayoutChanged(ChangeListener callback);

   void removeOnLayoutChanged(ChangeListener callback);
}
