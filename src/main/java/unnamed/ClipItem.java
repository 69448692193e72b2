package unnamed;

public interface ClipItem {

}
