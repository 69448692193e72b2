/*
 * Adds a preset's name, device, creator, category, badges and raw tag string to the base file
 * metadata of path, size and time.
 */
package unnamed;

import java.util.List;

/** What the library knows of a preset file: its name, device, creator, category, badges and tags. */
public class PresetMetadata extends FileMetadata {
    private final String name;
    private final String device;
    private final String creator;
    private final String category;
    private final List<String> badges;
    /**
     * A single unsplit string; callers split it on commas or spaces themselves.
     */
    private final String tags;

    public PresetMetadata(String path, long size, long lastModified, String name, String device, String creator,
            String category, List<String> badges, String tags) {
        super(path, size, lastModified);
        this.name = name;
        this.device = device;
        this.creator = creator;
        this.category = category;
        // List.copyOf makes an unmodifiable copy, so later changes to the caller's list do not
        // show here; a null list or a null badge throws NullPointerException.
        this.badges = List.copyOf(badges);
        this.tags = tags;
    }

    public String getName() {
        return name;
    }

    public String getDevice() {
        return device;
    }

    public String getCreator() {
        return creator;
    }

    public String getCategory() {
        return category;
    }

    public List<String> getBadges() {
        return badges;
    }

    /** The tags as written in the file, separated by commas or spaces. */
    public String getTags() {
        return tags;
    }
}
