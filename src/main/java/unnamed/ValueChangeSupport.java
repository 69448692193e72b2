package unnamed;

/** The listeners of one value of one object, under the name the generated model classes use. */
public class ValueChangeSupport extends ListenerList {
}
