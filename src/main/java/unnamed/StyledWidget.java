package unnamed;

public interface StyledWidget {
}
