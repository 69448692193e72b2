package unnamed;

public interface ControlSurfaceState {

}
