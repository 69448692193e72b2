package unnamed;

public interface TimelineProvider {
}
