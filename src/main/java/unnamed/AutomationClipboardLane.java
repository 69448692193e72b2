/*
 * Defines a class at path "clipboard/automation" that is not shared and attaches to the registry's
 * root scope. During definition it builds four lane fields through overridable create methods. It
 * registers each one as a child and prepares it, then sets the "not_engine" attribute on the
 * class. createInstance delegates to createLaneData to produce the instance. The getters return
 * the fields assigned in defineChildren, so they return null until that method has run.
 */
package unnamed;

import com.drarovan.ramona.core.DataObject;

public class AutomationClipboardLane extends ObjectClass
{
   private NoteLaneField noteLane;
   private TimeLaneField timeLane;
   private EnvelopeLaneField envelopeLane;
   private MarkerLaneField markerLane;

   public AutomationClipboardLane()
   {
      super("automation_clipboard_lane", 784);
   }

   @Override
   public void attach()
   {
      attachTo(getRegistry().getRootScope().getScope());
   }

   @Override
   public void defineChildren()
   {
      super.defineChildren();
      // Each lane goes through the same create, add, prepare sequence. A subclass can substitute a
      // different field by overriding the matching create method.
      noteLane = createNoteLane();
      addChild(noteLane);
      noteLane.prepare();
      timeLane = createTimeLane();
      addChild(timeLane);
      timeLane.prepare();
      envelopeLane = createEnvelopeLane();
      addChild(envelopeLane);
      envelopeLane.prepare();
      markerLane = createMarkerLane();
      addChild(markerLane);
      markerLane.prepare();
      // The attribute is set only after all four children have been added and prepared.
      setAttribute("not_engine", Boolean.TRUE);
   }

   @Override
   public void completeDefinition()
   {
      super.completeDefinition();
   }

   /**
    * createInstance calls this hook, so a subclass can change the instance type without overriding
    * createInstance itself.
    */
   protected LaneDataObject createLaneData()
   {
      return new LaneDataObject();
   }

   @Override
   public boolean isShared()
   {
      return false;
   }

   @Override
   public String getPath()
   {
      return "clipboard/automation";
   }

   public final NoteLaneField getNoteLane()
   {
      return noteLane;
   }

   public final TimeLaneField getTimeLane()
   {
      return timeLane;
   }

   public final EnvelopeLaneField getEnvelopeLane()
   {
      return envelopeLane;
   }

   public final MarkerLaneField getMarkerLane()
   {
      return markerLane;
   }

   protected NoteLaneField createNoteLane()
   {
      return new NoteLaneField();
   }

   protected TimeLaneField createTimeLane()
   {
      return new TimeLaneField();
   }

   protected EnvelopeLaneField createEnvelopeLane()
   {
      return new EnvelopeLaneField();
   }

   protected MarkerLaneField createMarkerLane()
   {
      return new MarkerLaneField();
   }

   @Override
   protected DataObject createInstance()
   {
      return createLaneData();
   }
}
