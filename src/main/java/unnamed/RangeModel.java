package unnamed;

public interface RangeModel {
}
