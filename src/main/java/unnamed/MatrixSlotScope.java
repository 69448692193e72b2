package unnamed;

/** The views of a matrix slot widget: the slot itself and the registered slot type. */
public interface MatrixSlotScope extends ChannelScope {
}
