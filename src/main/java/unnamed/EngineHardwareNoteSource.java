/*
 * Defines the "engine_hardware_note_source" type as a child of the hardware note source type in
 * the "routing" category, with only inherited properties and actions.
 */
package unnamed;

public class EngineHardwareNoteSource extends EngineClass {
public EngineHardwareNoteSource() {
super("engine_hardware_note_source", 1261);
}
protected EngineHardwareNoteSource(final String s, final int n) {
super(s, n);
}
@Override
public void initType() {
this.setParentType(TypeRegistry.hardwareNoteSourceType());
}
@Override
public void initProperties() {
super.initProperties();
}
@Override
public void initActions() {
super.initActions();
}
@Override
public String getCategory() {
return "routing";
}
}
