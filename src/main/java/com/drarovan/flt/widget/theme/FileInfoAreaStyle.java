/*
 * Builds a style container with five children and a BackgroundColorState2 as its change context.
 * createSettings calls the superclass first. It then handles each child in the same order: run its
 * protected factory, store the result in a field, register it, and initialize it. Subclasses can
 * therefore supply different children by overriding a factory.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChangeContext;

/**
 * Style container whose five child styles are built in createSettings; the getters below return
 * null until that has run.
 */
public class FileInfoAreaStyle extends unnamed.HostContext {

    private BackgroundColorStyle header;
    private BodyPanel body;
    private FooterPanel footer;
    private DividerPanel divider;
    private StatusPanel status;

    /**
     * The constructor is package-private, so only code in this package can construct the container
     * directly.
     */
    FileInfoAreaStyle() {
        super("file_info_area_style", 0);
    }

    @Override
    public void registerStyles() {
        // Registers the root context taken from the context holder.
        register(getContextHolder().getRootContext());
    }

    @Override
    public void createSettings() {
        super.createSettings();
        this.header = createHeader();
        register(this.header);
        // The header alone is set up with initDefaults; the four panels use initialize.
        this.header.initDefaults();
        this.body = createBody();
        register(this.body);
        this.body.initialize();
        this.footer = createFooter();
        register(this.footer);
        this.footer.initialize();
        this.divider = createDivider();
        register(this.divider);
        this.divider.initialize();
        this.status = createStatus();
        register(this.status);
        this.status.initialize();
    }

    @Override
    public void onDispose() {
        super.onDispose();
    }

    protected BackgroundColorState2 createState() {
        return new BackgroundColorState2();
    }

    @Override
    public boolean isCacheable() {
        return false;
    }

    public final BackgroundColorStyle getHeader() {
        return header;
    }

    public final BodyPanel getBody() {
        return body;
    }

    public final FooterPanel getFooter() {
        return footer;
    }

    public final DividerPanel getDivider() {
        return divider;
    }

    public final StatusPanel getStatus() {
        return status;
    }

    protected BackgroundColorStyle createHeader() {
        // The header is a BackgroundColorStyle, not the BackgroundColorStyle2 defined alongside
        // it.
        return new BackgroundColorStyle();
    }

    protected BodyPanel createBody() {
        return new BodyPanel();
    }

    protected FooterPanel createFooter() {
        return new FooterPanel();
    }

    protected DividerPanel createDivider() {
        return new DividerPanel();
    }

    protected StatusPanel createStatus() {
        return new StatusPanel();
    }

    @Override
    protected ChangeContext createContext() {
        // Each call builds a new BackgroundColorState2 through createState, which subclasses may
        // override.
        return createState();
    }
}
