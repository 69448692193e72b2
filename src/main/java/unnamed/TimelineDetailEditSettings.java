/*
 * File upgrader registered for a single class id, the timeline detail edit settings record;
 * upgrade edits only the destination record and never reads the defaults.
 */
package unnamed;

import com.drarovan.base.serial.ClassId;
import com.drarovan.base.serial.file.FileUpgrader;

public class TimelineDetailEditSettings extends FileUpgrader {

	public TimelineDetailEditSettings() {
		super(41, new ClassId[] {new ClassId(0xB0, "float_core.timeline_detail_edit_settings")});
	}
	
	// drops the editor visibility fields
	@Override						
	protected void upgrade(SerialRecord defaults, SerialRecord dst) {
		dst.removeField("is_note_editor_visible");
		dst.removeField("is_automation_editor_visible");
	}
	
}
