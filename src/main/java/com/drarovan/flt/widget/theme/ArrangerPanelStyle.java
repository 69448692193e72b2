/*
 * Builds a fixed tree of eight child style settings under a node of the arranger panel type, and
 * exposes each child through a final getter. createChildren must run before any getter is used,
 * because every field stays null until it is assigned there. Each child is made by an overridable
 * factory, attached with addChild and then reset, in a fixed order. getChangeContext hands out a
 * fresh TrackState on every call, which is the state type that NormalTrackStyle casts its context
 * to.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChangeContext;
import unnamed.ContextRegistry;
import unnamed.NodeContextBase;

public class ArrangerPanelStyle extends NodeContextBase {

  private NormalTrackStyle normalTrackStyle;
  private SubPanelStyle subPanelStyle;
  private TrackHeaderStyle trackHeaderStyle;
  private ScrollbarStyle scrollbarStyle;
  private RulerStyle rulerStyle;
  private ToolbarStyle toolbarStyle;
  private FooterStyle footerStyle;
  private StatusBarStyle statusBarStyle;

  /**
   * Package-private, so only code in this package can construct the node; the name string and 0
   * are passed straight to NodeContextBase.
   */
  ArrangerPanelStyle() {
    super("arranger_panel_style", 0);
  }

  @Override
  public void setUpDefaults() {
    setType(ContextRegistry.getArrangerPanelType());
  }

  @Override
  public void createChildren() {
    super.createChildren();
    // Each child goes through the same three steps in this order: its factory builds it, addChild
    // attaches it to this node, then onReset runs, so a reset always sees a child that is already
    // attached.
    normalTrackStyle = this.createNormalTrackStyle();
    this.addChild(normalTrackStyle);
    normalTrackStyle.onReset();
    subPanelStyle = this.createSubPanelStyle();
    this.addChild(subPanelStyle);
    subPanelStyle.onReset();
    trackHeaderStyle = this.createTrackHeaderStyle();
    this.addChild(trackHeaderStyle);
    trackHeaderStyle.onReset();
    scrollbarStyle = this.createScrollbarStyle();
    this.addChild(scrollbarStyle);
    scrollbarStyle.onReset();
    rulerStyle = this.createRulerStyle();
    this.addChild(rulerStyle);
    rulerStyle.onReset();
    toolbarStyle = this.createToolbarStyle();
    this.addChild(toolbarStyle);
    toolbarStyle.onReset();
    footerStyle = this.createFooterStyle();
    this.addChild(footerStyle);
    footerStyle.onReset();
    statusBarStyle = this.createStatusBarStyle();
    this.addChild(statusBarStyle);
    statusBarStyle.onReset();
  }

  @Override
  public void finishCreate() {
    super.finishCreate();
  }

  @Override
  protected ChangeContext getChangeContext() {
    // Calls createContext on every request, so each caller gets a new TrackState rather than a
    // shared one; a subclass that overrides createContext changes the state type returned here.
    return this.createContext();
  }

  protected TrackState createContext() {
    return new TrackState();
  }

  @Override
  public boolean isTransient() {
    return false;
  }

  /**
   * Returns null until createChildren has run, and the same holds for the seven getters below.
   */
  public final NormalTrackStyle getNormalTrackStyle() {
    return normalTrackStyle;
  }

  public final SubPanelStyle getSubPanelStyle() {
    return subPanelStyle;
  }

  public final TrackHeaderStyle getTrackHeaderStyle() {
    return trackHeaderStyle;
  }

  public final ScrollbarStyle getScrollbarStyle() {
    return scrollbarStyle;
  }

  public final RulerStyle getRulerStyle() {
    return rulerStyle;
  }

  public final ToolbarStyle getToolbarStyle() {
    return toolbarStyle;
  }

  public final FooterStyle getFooterStyle() {
    return footerStyle;
  }

  public final StatusBarStyle getStatusBarStyle() {
    return statusBarStyle;
  }

  /**
   * The create methods are the subclass override points: each is called once per createChildren
   * call, and whatever it returns is stored in the matching field, attached and reset.
   */
  protected NormalTrackStyle createNormalTrackStyle() {
    return new NormalTrackStyle();
  }

  protected SubPanelStyle createSubPanelStyle() {
    return new SubPanelStyle();
  }

  protected TrackHeaderStyle createTrackHeaderStyle() {
    return new TrackHeaderStyle();
  }

  protected ScrollbarStyle createScrollbarStyle() {
    return new ScrollbarStyle();
  }

  protected RulerStyle createRulerStyle() {
    return new RulerStyle();
  }

  protected ToolbarStyle createToolbarStyle() {
    return new ToolbarStyle();
  }

  protected FooterStyle createFooterStyle() {
    return new FooterStyle();
  }

  protected StatusBarStyle createStatusBarStyle() {
    return new StatusBarStyle();
  }
}
