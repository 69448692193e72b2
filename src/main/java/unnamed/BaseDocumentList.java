package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.CoreObject;

/**
 * Base of the browser panels that hold a value (ObservableValueHolder): the panel is shown in a
 * browser dialog, and each accessor gives either that dialog or the panel itself as one of the
 * views the browser is seen through.
 */
public abstract class BaseDocumentList extends BrowserView implements PresetView, WidgetView {
    public abstract BaseWidget asBaseView();

    public abstract BaseDocumentList asDocumentList();

    public abstract BaseDocumentNode getDelegate();

    public abstract CoreNode asCoreWidget();

    public abstract ChoiceView asChoiceView();

    public abstract PresetView asPresetView();

    public abstract ToolbarView getToolbar();

    public abstract BrowserView asBrowserView();

    public abstract HeaderView getHeader();

    public abstract LayoutView asLayoutView();

    public abstract FrameView getFrame();

    public abstract PanelView asPanelView();

    public abstract SelectionView getSelection();

    public abstract ContainerView asContainer();

    public abstract StatusView getStatus();

    public abstract Panel asPanel();

    public abstract TitleView getTitle();

    public abstract WidgetView asWidgetView();

    public abstract CoreObject asCoreView();

    public abstract CommandView getCommand();
}
