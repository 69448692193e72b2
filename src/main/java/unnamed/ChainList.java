package unnamed;

/** The cell of one channel in a mixer chain panel: the entry that the panel's factory makes for the channel. */
public class ChainList extends Box {
    public static ChainList create(ChainChannel channel, ChainWidgetFactory factory, DeviceChain chain) {
        ChainList list = new ChainList();
        list.add(factory.create(channel));
        return list;
    }
}
