/*
 * Single file type object for device presets, reachable only through getInstance because the
 * constructor is private. It reports two extensions and three MIME types, and collectExtensions
 * appends preset after whatever the base class has collected.
 */
package unnamed;

import java.util.List;

public class DevicePresetFileType extends BaseFileType {

  public static final String[] MIME_TYPES = {"application/drarovan-preset", "drarovan/preset", "float/preset"};
  private static final String[] EXTENSIONS = {"bwpreset", "flp"};
  private static final DevicePresetFileType INSTANCE = new DevicePresetFileType();

  public static DevicePresetFileType getInstance() {
    return INSTANCE;
  }

  private DevicePresetFileType() {
  }

  @Override
  public String getIconPath() {
    return "icons/filetypes/device_preset.svg";
  }

  @Override
  public String[] getExtensions() {
    return EXTENSIONS;
  }

  @Override
  public String[] getMimeTypes() {
    return MIME_TYPES;
  }

  @Override
  public String getDisplayName() {
    return "Studio Device Preset";
  }

  @Override
  protected void collectExtensions(List all) {
    super.collectExtensions(all);
    all.add("preset");
  }
}
