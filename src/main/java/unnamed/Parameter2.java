package unnamed;

public interface Parameter2 {
}
