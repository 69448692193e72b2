package unnamed;

public abstract class SourceItem {
}
