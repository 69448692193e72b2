/*
 * Preset property named note_destination_preset in the routing category whose target type is the
 * note destination type; both init hooks just call the superclass.
 */
package unnamed;

public class NoteDestinationPreset extends PresetProperty {

     @Override
     public void configureTarget() {
            setTargetType(FloatCore.noteDestinationType());
     }

     @Override
     public void onInit() {
            super.onInit();
     }

     @Override
     public void onPostInit() {
            super.onPostInit();
     }

     @Override
     public String getCategory() {
            return "routing";
     }

     public NoteDestinationPreset() {
            super("note_destination_preset", 1397);
        }
}
