package unnamed;

public abstract class PropertyDescriptor {
}
