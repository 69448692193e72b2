package unnamed;

/** The file format of VST plug-ins. */
public class VstPluginFormat implements FileFormat {
}
