package unnamed;

/** The channel document that a chain item of a mixer strip is bound to. */
public interface ChannelDocument extends com.drarovan.flt.document.core.iface.ChannelDocument {
}
