package unnamed;

public class Section {
}
