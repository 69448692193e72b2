package unnamed;

public class VelocityModel {
}
