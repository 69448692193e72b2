package unnamed;

public interface TypeDescriptor {
}
