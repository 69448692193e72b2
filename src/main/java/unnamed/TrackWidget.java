/*
 * Lists the tracks of a track group and keeps the view in step with the document's selection.
 * initialize creates a TrackListModel over the group's document and wires it to this widget. A
 * change callback repaints changed tracks, listeners watch the selected track and the track list,
 * and event bindings run SelectionRefresher and LayoutRefresher. Track widgets are found by
 * identity through TrackMatcher, and dispose unregisters the listeners.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ProjectDocument;
import com.drarovan.flt.document.core.iface.TrackGroupModel;
import com.drarovan.flt.document.core.iface.TrackItem;
import com.drarovan.flt.document.core.iface.TrackSelection;
import java.util.List;

public class TrackWidget extends TrackListWidget implements SelectableContainer, DataProvider {
   public static TrackWidget create(final TrackGroupModel hostService,
                                    final TrackContext trackContext) {
      final TrackWidget trackWidget = new TrackWidget();
      trackWidget.initialize(hostService, trackContext);
      trackWidget.build();

      if (!assertionsDisabled && !trackWidget.isBuilt()) {
         throw new AssertionError();
      }
      return trackWidget;
   }

   protected TrackWidget() {

   }

   protected final void initialize(final TrackGroupModel hostService,
                                   final TrackContext trackContext) {
      super.initDefaults();

      setTrackGroup(hostService);
      trackModel = new TrackListModel(hostService.getDocument());
      // The callback wraps this widget in a TrackChangeListener, so every change the model reports
      // ends in refreshTrack.
      trackModel.setChangeCallback(this, new TrackChangeListener(this));
      trackModel.selectedTrackProperty().addListener(selectionListener);
      trackModel.trackList().addListListener(trackListListener);
      addBinding(EventBinding.of(
                        SelectionEvent.CHANGED,
                        new SelectionRefresher(this)));
      addBinding(
                  EventBinding.of(
                              LayoutEvent.CHANGED,
                              new LayoutRefresher(this)));
      final TrackRangeLayout trackRangeLayout =
                  TrackRangeLayout.create(hostService,
                              trackContext);

      // Content is a TrackRangeLayout for the group; trackContext is passed only to that layout
      // and is not stored.
      setContent((Widget) trackRangeLayout);
   }

   /**
    * Copies the highlighted field to every descendant TrackItemWidget, then refreshes the
    * TrackContext found by lookup.
    */
   @Override
   protected void onHighlightChanged(final boolean selected) {
      super.onHighlightChanged(selected);
      final List<TrackItemWidget> trackList = findChildren(TrackItemWidget.class);
      for (final TrackItemWidget trackWidget: trackList) {
         trackWidget.setActive(highlighted);
      }
      lookup(TrackContext.class).refresh();
   }
   
   @Override
   public void collectCommands(final List supportedCommands) {
      supportedCommands.add(TrackCommands.TRACK_ACTION);
      super.collectCommands(supportedCommands);
   }

   /**
    * Acts only when the context is enabled and visible. It clears focus, and if the document has a
    * track selection and its track list holds at least one track, the selection's first entry
    * becomes the focused track. For example, with a selection whose first entry is track B, track
    * B gets focus. A hidden or detached context does nothing, and the method returns true in every
    * case.
    */
   @Override
   public boolean handleAction() {
      final TrackContext context = lookup(TrackContext.class);
      final ProjectDocument doc = getTrackGroup().getDocument();

      if (context.isEnabled() &&
                  context.isVisible()) {
         context.getFocusHandler().clearFocus();
         final TrackSelection selProj = doc.getSelectionState()
                     .getSelectedTracks()
                     .get();
         if (selProj != null) {
            if (doc.getContent()
                  .getTrackList()
                  .count() >
                  0) {
               final TrackEntry track = selProj.getTrack(0);
               doc.getSelectionState()
                  .getFocusedTrack()
                  .set(track);
            }
         }
      }
      else if (context.isDetached()) {
         // No action in this state.
      }
      return true;
   }

   public TrackListModel getModel() {
      return trackModel;
   }

   @Override
   public boolean acceptsFocus() {
      return true;
   }

   @Override
   public Object getDataModel() {
      return getModel();
   }

   /**
    * A null selection, or a track with no widget under this one, leaves the view unchanged;
    * otherwise the found widget is revealed.
    */
   void updateSelection(final TrackItem selectedTrack) {
      if (selectedTrack != null) {
         final TrackItemWidget trackWidget = findTrackWidget(selectedTrack);
         if (trackWidget != null) {
            trackWidget.reveal();
         }
      }
   }
   
  
   @Override
   public void dispose() {
      // Listeners are removed before the superclass disposes, using the same listener objects that
      // initialize registered.
      trackModel.selectedTrack().removeListener(selectionListener);
      trackModel.trackList().removeListListener(trackListListener);
      
      super.dispose();
   }
   
   public void refreshLayout() {
      
      TrackLayoutUpdater.update(this,trackModel.selectedTrack());
   }
   
   /**
    * Does nothing when no widget shows the track; otherwise only that widget is repainted.
    */
   public void refreshTrack(final TrackItem track) {
      final Widget pg = (Widget) findTrackWidget(track);
      if(pg != null) {
         pg.repaint();
      }
   }
   
   public TrackItemWidget findTrackWidget(final TrackItem track) {
      // Searches from this widget by track identity; the cast holds because TrackMatcher accepts
      // only TrackItemWidget instances.
      return (TrackItemWidget)WidgetSearch.find(this, new TrackMatcher(this,track));
   }
   
   /**
    * Field initializers run before initialize, so the same listener objects exist for registration
    * there and for removal in dispose.
    */
   private final ValueListener selectionListener =
          new TrackSelectionListener(this);

   private final ListListener trackListListener =
                              new TrackListChangeListener(this);

   TrackListModel trackModel;

   @Override
   public SelectionTarget getCurrentSelection() {
      return trackModel.selectedTrack().getCurrent();
   }

   @Override
   protected DropHandler getDropHandler(final DragType target,
         final double x,
         final double y,
         final DragAction operation) {
      // Only a primary-action drag of a selection gets a TrackDropHandler. operation is
      // dereferenced only when target is SELECTION, and every other case goes to the superclass.
      if (target == DragType.SELECTION &&
            operation.equals(DragAction.PRIMARY)) {
         return new TrackDropHandler(this);
      } else {
         return super.getDropHandler(target, x, y, operation);
      }
   }

   static final boolean assertionsDisabled =
            !TrackWidget.class.desiredAssertionStatus();
}
