package unnamed;

public class SessionModel {
}
