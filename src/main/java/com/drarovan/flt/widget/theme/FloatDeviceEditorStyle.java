/*
 * Builds a host-bound style node with six child styles, each created by an overridable factory and
 * kept in a field that a final getter exposes. Its type comes from the host's context registry in
 * setUpDefaults. createChildren attaches the children in a fixed order and either resets or sets
 * up each one. getChangeContext makes a new DesktopBorderState on every call.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChangeContext;
import unnamed.HostContext;

public class FloatDeviceEditorStyle extends HostContext {

  private MainEditorStyle mainEditorStyle;
  private HeaderStyle headerStyle;
  private PortColor contentStyle;
  private SidebarStyle sidebarStyle;
  private EditorFooterStyle footerStyle;
  private DesktopObjectBorderStyle scrollbarStyle;

  FloatDeviceEditorStyle() {
    super("float_device_editor_style", 0);
  }

  @Override
  public void setUpDefaults() {
    // Resolves the type through the host chain rather than through a static ContextRegistry
    // lookup, so the result depends on the host this node belongs to.
    setType(getHost().getContext().getRegistry());
  }

  @Override
  public void createChildren() {
    super.createChildren();
    mainEditorStyle = this.createMainEditorStyle();
    this.addChild(mainEditorStyle);
    mainEditorStyle.onReset();
    headerStyle = this.createHeaderStyle();
    this.addChild(headerStyle);
    headerStyle.onReset();
    contentStyle = this.createContentStyle();
    this.addChild(contentStyle);
    // The content style is a PortColor, and it is initialised with onSetup rather than the onReset
    // used for its siblings.
    contentStyle.onSetup();
    sidebarStyle = this.createSidebarStyle();
    this.addChild(sidebarStyle);
    sidebarStyle.onReset();
    footerStyle = this.createFooterStyle();
    this.addChild(footerStyle);
    footerStyle.onReset();
    scrollbarStyle = this.createScrollbarStyle();
    this.addChild(scrollbarStyle);
    scrollbarStyle.onReset();
  }

  @Override
  public void finishCreate() {
    super.finishCreate();
  }

  @Override
  protected ChangeContext getChangeContext() {
    // Each call returns a fresh DesktopBorderState from createContext, so callers never share one
    // through this method.
    return this.createContext();
  }

  protected DesktopBorderState createContext() {
    return new DesktopBorderState();
  }

  @Override
  public boolean isTransient() {
    return false;
  }

  /**
   * All six getters return null until createChildren has assigned the fields.
   */
  public final MainEditorStyle getMainEditorStyle() {
    return mainEditorStyle;
  }

  public final HeaderStyle getHeaderStyle() {
    return headerStyle;
  }

  public final PortColor getContentStyle() {
    return contentStyle;
  }

  public final SidebarStyle getSidebarStyle() {
    return sidebarStyle;
  }

  public final EditorFooterStyle getFooterStyle() {
    return footerStyle;
  }

  public final DesktopObjectBorderStyle getScrollbarStyle() {
    return scrollbarStyle;
  }

  protected MainEditorStyle createMainEditorStyle() {
    return new MainEditorStyle();
  }

  protected HeaderStyle createHeaderStyle() {
    return new HeaderStyle();
  }

  protected PortColor createContentStyle() {
    return new PortColor();
  }

  protected SidebarStyle createSidebarStyle() {
    return new SidebarStyle();
  }

  protected EditorFooterStyle createFooterStyle() {
    return new EditorFooterStyle();
  }

  protected DesktopObjectBorderStyle createScrollbarStyle() {
    return new DesktopObjectBorderStyle();
  }
}
