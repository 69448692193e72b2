/*
 * Lists a container's channels. It gives indexed and reference access to the container's lanes,
 * effect slots, sends and outputs, setters for its name and caption, and views of the container
 * under other roles.
 */
package unnamed;

import java.util.List;

/**
 * A container of channels, listed in order.
 */
public interface ChannelContainer {

    int size();

    List getItems();

    // The lanes, effect slots, sends and outputs it holds, and the edits it records.

    List getLanes();
    com.drarovan.ramona.core.ListParamRef lanesRef();
    int laneCount();
    Item getLaneItem(int i);
    void addLaneItem(Item item);
    com.drarovan.ramona.core.ListParamRef fxSlotsRef();
    int fxSlotCount();
    Node getFxSlotNode(int i);
    com.drarovan.ramona.core.ListParamRef sendsRef();
    int sendCount();
    Node getSendNode(int i);
    com.drarovan.ramona.core.ListParamRef outputsRef();
    int outputCount();
    Node getOutputNode(int i);
    void setNameRecorded(String name);
    void setCaptionRecorded(String caption);
    HostContext asHostContext();
    ContextHolder asContextHolder();
    EngineHandle asEngineHandle();
}
