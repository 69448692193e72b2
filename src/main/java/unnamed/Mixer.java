/*
 * Widget type named mixer with id 0, or with another name for subclasses. onInit runs define,
 * addFeature adds a feature as a member, and isEditor always answers false.
 */
package unnamed;

/**
 * The mixer widget type, whose features are its panels; it is no editor. A document holds one as its
 * mixer component and defines it when the document initializes.
 */
public class Mixer extends WidgetType implements Keyboard2, MidiMapper {

    public Mixer() {
        this("mixer", 0);
    }

    protected Mixer(String name, int id) {
        super(name, id);
    }

    public void onInit() {
        define();
    }

    public void addFeature(Object feature) {
        addMember(feature);
    }

    public boolean isEditor() {
        return false;
    }
}
