package unnamed;

public class ProjectDocument {
}
