package unnamed;

public abstract class StringField {
}
