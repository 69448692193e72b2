/*
 * Extends a file's path, size and modification time with what was read from the plug-in:
 * description, vendor, category, whether it is 64-bit, and its input and output counts. All values
 * are fixed at construction.
 */
package unnamed;

/** What the library knows of a plug-in file: its description, vendor, category, architecture and ports. */
public class PluginInfo extends FileMetadata {
    private final String description;
    private final String vendor;
    private final String category;
    private final boolean is64Bit;
    private final int inputs;
    private final int outputs;

    /**
     * Nothing is checked: any value, including null strings or negative port counts, is stored as
     * given.
     */
    public PluginInfo(String path, long size, long lastModified, String description, String vendor, String category,
            boolean is64Bit, int inputs, int outputs) {
        // Path, size and modification time are handed to FileMetadata.
        super(path, size, lastModified);
        this.description = description;
        this.vendor = vendor;
        this.category = category;
        this.is64Bit = is64Bit;
        this.inputs = inputs;
        this.outputs = outputs;
    }

    public String getDescription() {
        return description;
    }

    public String getVendor() {
        return vendor;
    }

    public String getCategory() {
        return category;
    }

    public boolean is64Bit() {
        return is64Bit;
    }

    public int getInputs() {
        return inputs;
    }

    public int getOutputs() {
        return outputs;
    }
}
