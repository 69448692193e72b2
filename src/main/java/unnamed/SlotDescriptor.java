package unnamed;

public interface SlotDescriptor {
}
