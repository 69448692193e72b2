/*
 * Builds and runs a modal dialog that exports the chosen tracks of a project to WAV files.
 * initialize reads the project's export settings and the audio export preferences, fills in a
 * missing file name and time range, and lays out controls for naming, time range, sample format
 * and track choice. Listeners on the output directory, the export settings, the preferences, the
 * format chooser and the track tree all end in refreshFileList. It recomputes the preview of
 * output paths and enables OK only when there is at least one. On close, OK with a directory and
 * selected tracks runs exportTracks, and every close stores the bit depth and the per-track
 * selection before the listeners are removed.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class AudioExportDialog extends SettingsDialog
{
    

    /**
     * Creates the dialog in a fixed order: initialize builds the content and listeners for the
     * project, then finishSetup runs, and the assertion checks the result.
     */
    public static AudioExportDialog create (com.drarovan.flt.document.core.iface.Project project)
    {
        AudioExportDialog arf = new AudioExportDialog();
        arf.initialize(project);
        arf.finishSetup();
        assert arf.isValid();
        return arf;
    }


    protected AudioExportDialog () {}


    /**
     * Must run once, before finishSetup. The track tree, output fields and file list it creates
     * are used by every listener it registers.
     */
    protected final void initialize (com.drarovan.flt.document.core.iface.Project project)
    {
        super.initializeDialog();
        ExportSettings exportSettings = project.getDocumentSettings().getAudioExportSettings();
        attach (project, exportSettings);
        com.drarovan.flt.prefs.AudioExportPreferences prefs = prefs();
        
        outputDirProperty = prefs.getOutputDirectory();
        // An empty file name falls back to the project name, so the DIR_NAME scheme has a base
        // name to build on.
        if (exportSettings.getFileName().isEmpty())
            exportSettings.setFileName(project.getName());
        // A start and end both at zero count as an unset range. It is replaced by the arranger's
        // content span, the same range the Arrangement button applies.
        if (0 == exportSettings.getStart() && 0 == exportSettings.getEnd())
        {
            Arranger arranger = project.getRootTrackGroup().getArranger();
            exportSettings.setStart(arranger.getContentStart());
            exportSettings.setEnd(arranger.getContentEnd());
        }
        // Any change of the output directory or the export settings rebuilds the file preview.
        outputDirProperty.addListener (selectionListener);
        exportSettings.addChangeListener(selectionListener);
        preFaderOption = prefs.getPreFader();
        ditherOption = prefs.getDither();
        SampleFormat availableBitDepths [];
        // The audio system's maximum bit depth limits the formats offered. 24 offers 16-bit and
        // 24-bit integer and starts at 24; 16 offers only 16-bit; any other value, such as -1,
        // offers every SampleFormat and starts at 24-bit.
        int maxBitDepth = getSession().getAudioSystem().getMaxBitDepth();
        switch (maxBitDepth)
        {
            case 24: bitDepthProperty = new EnumProperty(SampleFormat.INT24);
                     availableBitDepths = new SampleFormat[] { SampleFormat.INT16, SampleFormat.INT24 };
                     break;
            case 16: bitDepthProperty = new EnumProperty(SampleFormat.INT16);
                     availableBitDepths = new SampleFormat[] { SampleFormat.INT16 };
                     break;
            default: bitDepthProperty = new EnumProperty(SampleFormat.INT24);
                     availableBitDepths = SampleFormat.values();
                     break;
        }
        // The stored preference is clamped to the system maximum unless that maximum is -1: a
        // preference of 32 with a maximum of 24 gives 24 and selects INT24. A result other than
        // 16, 24 or 32 keeps the start value chosen above.
        int bitDepth = maxBitDepth == -1 ? prefs.getBitDepth() : Math.min (prefs.getBitDepth(), maxBitDepth);
        switch (bitDepth)
        {
            case 16: bitDepthProperty.setValue(SampleFormat.INT16); break;
            case 24: bitDepthProperty.setValue(SampleFormat.INT24); break;
            case 32: bitDepthProperty.setValue(SampleFormat.FLOAT32); break;
            default: break;
        }

        // Holds the preview paths shown in the output list; refreshFileList clears and rebuilds
        // it.
        outputFileList = new StringList();
        setResizable (true);
        setModal (true);
        setTitle("Export Audio");
        setWidthRange(new SizeRange (400, 500, 2000));
        setHeightRange(new SizeRange (500, 600, 2000));

        Box mainVBox = Box.spaced(3);
        this.project = project;
        mainVBox.add(Controls.header("Filename Pattern"));
        // The naming scheme choice edits the preference directly. prefsListener, added below,
        // reacts by updating which fields are editable.
        ChoiceBox pattern = ChoiceBox.forSetting (prefs.getNamingSchemeSetting());
        pattern.setLabelProvider(new FilenamePatternProvider (this));
        FixedSize vs = new FixedSize (19);
        pattern.setWidth(vs);
        prefs.addChangeListener(prefsListener);
        mainVBox.add(pattern);
        outputDirField = DirectoryChooser.create ("Select output directory", outputDirProperty);
        mainVBox.add(outputDirField);
        filenamePatternField = Controls.textInput (exportSettings.getFileNameProperty());
        mainVBox.add(filenamePatternField);
        filenamePatternField.setWidth(vs);
        Box tracksVBox = Box.spaced(3);
        Box settingsLeftVBox = Box.spaced(3);
        settingsLeftVBox.add(Controls.header("Time range"));
        startTime = TimeInput.create();
        startTime.setMaximum(399996);
        startTime.setStyle(getTheme().getTimeInputStyles().getDefault());
        startTime.setTimeSignature(project.getTransport().getTimeSignature());
        startTime.setFormat(TimeFormats.defaultFormat());
        // Ties the input's value to the export settings' start property. exportTracks reads the
        // time from the input itself.
        bind(startTime.getValueProperty(), exportSettings.getStartProperty());
        endTime = TimeInput.create();
        endTime.setMaximum(399996);
        endTime.setStyle(getTheme().getTimeInputStyles().getDefault());
        endTime.setTimeSignature(project.getTransport().getTimeSignature());
        endTime.setFormat(TimeFormats.defaultFormat());
        bind(endTime.getValueProperty(), exportSettings.getEndProperty());
        
        ShadowStyle smldt = getShadows().getSmall();
        ShadowStyle mdt = getShadows().getMedium();
        Padding startEndPanel = Padding.wrap(Controls.sideBySide(
                Controls.labeled(startTime, "Start"), Controls.labeled(endTime, "End")), 5, 5, 3, 3);
        startEndPanel.setShadow ((ShadowConfig) getShadows().getSmall());
        
        // Each range button sets both time inputs, then refreshes the preview explicitly.
        Button applyArrangementButton = Button.create ("Arrangement");
        applyArrangementButton.setAction(new EventHandler ()
                { @Override public void eventOccurred(Object arg0)
                  { 
                    applyDefaultRange(project);
                    refreshFileList();
                  } });
        applyArrangementButton.setIcon("icons/export/set_range_from.svg");
        Button applyLoopButton = Button.create ("Loop Region");
        applyLoopButton.setAction(new EventHandler ()
        { @Override public void eventOccurred(Object arg0)
          { 
            applyProjectRange(project);
            refreshFileList();
          } });
        applyLoopButton.setIcon("icons/export/set_range_from.svg");
        Box buttonHBox = Box.createRow();
        buttonHBox.setSpacing(5);
        buttonHBox.add(applyArrangementButton);
        buttonHBox.add(applyLoopButton);
        Padding buttonPanel = Padding.wrap(buttonHBox, 5, 5, 5, 5);
        buttonPanel.setShadow ((ShadowConfig) getShadows().getMedium());
        
        Box timePanel = Box.create();
        timePanel.setSpacing(0);
        timePanel.add(startEndPanel);
        timePanel.add(buttonPanel);

        Padding timeFrame = Padding.wrapUniform (timePanel, 0);
        timeFrame.setBackground(getStyle().getPanelStyle().getBackground());
        
        buttonPanel.setShadow((ShadowConfig) getShadows().getMedium());

        settingsLeftVBox.add(timeFrame);
        settingsLeftVBox.add(Controls.header("Format / Options"));
        Box bitPanel = Box.create();
        // Offers only the formats the maximum bit depth allowed above; a change refreshes the
        // preview.
        ChoiceBox chooser = ChoiceBox.forValues(bitDepthProperty, availableBitDepths);
        chooser.setPreferredWidth(new FixedSize (141));
        chooser.setChangeHandler(new EventHandler ()
            { @Override public void eventOccurred(Object arg0) { refreshFileList(); } });
        bitPanel.setMargin(2);
        bitPanel.add(chooser);
        bitPanel.add(Controls.checkBox(ditherOption, "Dither",
                        "Enable triangular dither to rendering output"));
        bitPanel.add(Controls.checkBox(preFaderOption, "Pre-fader",
                "If true, tap the tracks pre-fader, otherwise the post-fader"
                        + " signal will be rendered"));
        bitPanel.add(Controls.checkBox(prefs.getOpenFolderWhenDone(), "Open target folder when done",
                        "Opens the folder containing the exported files when export is completed"));
        settingsLeftVBox.add(wrapInPanel(bitPanel, mdt, false, 0, 5, 3));
        settingsLeftVBox.add(Controls.header("Output Files"));
        
        ListView pathsList = ListView.create();
        pathsList.setSpacing(0);
        pathsList.setChangeHandler(new EventHandler ()
        { @Override public void eventOccurred(Object arg0)
          { refreshFileList(); } });
        Box leftPanel = Box.create();
        leftPanel.setSpacing(9);
        pathsList.setItems(outputFileList);
        leftPanel.add(Label.create("Export will generate the following files:"));
        leftPanel.add(pathsList);
        leftPanel.add (Label.create("in the directory:"));
        leftPanel.add(Label.forValue(outputPathText));
        // Elevated with width 150, the path list scrolls inside a clipped box that is 150 wide.
        settingsLeftVBox.add(wrapInPanel(leftPanel, smldt, true, 150, 5, 3));
        tracksVBox.add(Controls.header("Tracks"));
        // The tree's selection, not the export settings, decides which tracks are exported.
        trackTree = createTrackTree(project.getRootTrackGroup());
        // The selection starts empty and is rebuilt from each audio track's stored export flag.
        trackTree.getSelectionModel().clear();
        tracksVBox.add(wrapInPanel(trackTree, smldt, true, 100, 2, 2));
        SplitPane settingsSplitPane = SplitPane.create (com.drarovan.base.geom.Orientation.HORIZONTAL,
                tracksVBox, settingsLeftVBox);
        settingsSplitPane.setDividerPosition(180);
        settingsSplitPane.setDividerWidth(6);
        mainVBox.add(settingsSplitPane);
        // Sets the field states for the current naming scheme, which also fills the preview for
        // the first time.
        updateOutputDirEnabled();

        // Registered before the selection is restored, so restoring, or the fallback below,
        // enables OK through tracksListener.
        trackTree.getSelectionModel().getSelectedItems().addListChangeListener(tracksListener);
        setContent((Widget) mainVBox);
        setShowButtons(true);
        com.drarovan.flt.document.core.iface.TrackGroup rootTrack = document.getRootTrackGroup();
        TreePath rootSelection = new TreePath(rootTrack);
        restoreTrackSelection(rootTrack, rootSelection);
        // With nothing restored, the root group's master track is selected, so the dialog opens
        // with a track chosen.
        if (trackTree.getSelectionModel().getSelectedItems().size() == 0)
            trackTree.getSelectionModel().select(
                new TreePath (rootSelection, rootTrack.getMasterTrack()));
    }


    /**
     * Keeps OK enabled only while the track selection is not empty. refreshFileList also sets it
     * from the preview list.
     */
    private ListChangeListener tracksListener = new ListChangeListener ()
    {
        @Override public void listChanged (boolean empty)
        { okButton.setEnabled(!empty); }
    };


    /**
     * Walks the track tree depth first, extending the tree path at each group, and selects each
     * non-group track whose export flag is set. Each non-group child must be an AudioTrack, and
     * rootSelection must end at the given group, as the assertion checks.
     */
    private void restoreTrackSelection (com.drarovan.flt.document.core.iface.TrackGroup track,
            TreePath rootSelection)
    {
        assert rootSelection.getLastItem() == track;
        for (com.drarovan.flt.document.core.iface.Track mtrack
                : (List<com.drarovan.flt.document.core.iface.Track>) track.getChildren())
        {
            if (mtrack instanceof com.drarovan.flt.document.core.iface.TrackGroup)
            {
                TreePath cursor = new TreePath (
                                      rootSelection, mtrack);
                restoreTrackSelection((com.drarovan.flt.document.core.iface.TrackGroup) mtrack, cursor);
            }
            else
            {
                AudioTrack audioTrack = (AudioTrack) mtrack;
                if (audioTrack.getExportSelection().isSelected())
                {
                    TreePath nodeSelection = new TreePath (
                                                 rootSelection, mtrack);
                    trackTree.getSelectionModel().select(nodeSelection);
                }
            }
        }
    }

    /**
     * Copies the range of the arranger's loop into the two time inputs.
     */
    private void applyProjectRange (com.drarovan.flt.document.core.iface.Project project)
    {
        TimeRange tiventTimeRange = project.getRootTrackGroup().getArranger().getLoop().getRange();
        startTime.setTime(tiventTimeRange.getStart());
        endTime.setTime(tiventTimeRange.getEnd());
    }

    /**
     * Copies the arranger's content start and end into the two time inputs, as initialize does for
     * an unset range.
     */
    private void applyDefaultRange (com.drarovan.flt.document.core.iface.Project project)
    {
        Arranger arranger = project.getRootTrackGroup().getArranger();
        startTime.setTime(arranger.getContentStart());
        endTime.setTime(arranger.getContentEnd());
    }

    /**
     * Makes the file and directory fields read only or editable, depending on whether
     * the preferences require them for naming the exported audio files.
     */
    final void updateOutputDirEnabled ()
    {
        com.drarovan.flt.prefs.NamingScheme patternMode = prefs().getNamingScheme();
        // The project-directory scheme allows neither field, the directory/project scheme allows
        // only the directory, and directory/name allows both. Any other scheme leaves the fields
        // as they are, and the preview is refreshed in every case.
        switch (patternMode)
        {
            case PROJECTDIR_DATETIME_TRACKNO_TRACKNAME:
                outputDirField.setEnabled(false);
                filenamePatternField.setEnabled(false);
                break;
            case DIR_PROJECTNAME_DATETIME_TRACKNO_TRACKNAME:
                outputDirField.setEnabled(true);
                filenamePatternField.setEnabled(false);
                break;
            case DIR_NAME:
                outputDirField.setEnabled(true);
                filenamePatternField.setEnabled(true);
                break;
        }
        refreshFileList();
    }

    /**
     * Calls updateOutputDirEnabled when the preferences change. It is added in initialize and
     * removed in onDialogClosed.
     */
    private PrefsChangeHandler prefsListener = new PrefsChangeHandler(this);

    private SelectionListener selectionListener = new SelectionListener();

    /**
     * One instance is shared by the output directory and the export settings, so that same
     * instance can be removed from both on close.
     */
    private class SelectionListener implements EventHandler
    {
        @Override public void eventOccurred(Object arg0)
        { refreshFileList(); }
    }


    /**
     * Read from the application on each call, not stored in a field.
     */
    private com.drarovan.flt.prefs.AudioExportPreferences prefs()
    {
        return com.drarovan.flt.app.Application.getInstance().getPreferences().getAudioExportPreferences();
    }


    /**
     * Wraps content in a padded panel with the content's panel background and the given shadow.
     * When elevated, the padding goes on an inner clipped box that sits in a scroll pane and is
     * fixed to width when width is positive, and the outer padding drops to zero. For example,
     * elevated, 150, 5, 3 gives a 150-wide inner box padded 5, 5, 3, 3 inside an unpadded frame.
     * Otherwise the content itself gets the padding.
     */
    public static Widget wrapInPanel (Widget contentPane, ShadowStyle floatShadowConfig,
            boolean elevated, int width, int spacing, int bottomSize)
    {
        Background background = contentPane.getWidgetTheme().getPanelStyle().getBackground();
        Widget toplevel = contentPane;
        if (elevated)
        {
            Padding floating = Padding.wrap(contentPane, spacing, spacing, bottomSize, bottomSize);
            // Zeroed so the outer padding does not add the same space a second time.
            spacing = bottomSize = 0;
            floating.setClipContent(true);
            floating.setFixedWidth(width > 0);
            if (width > 0)
                floating.setWidthConstraint(new WidthConstraint (width));
            toplevel = ScrollPane.wrap(floating);
        }
        Padding paddingPanel = Padding.wrap(toplevel, spacing, spacing, bottomSize, bottomSize);
        paddingPanel.setBackground(background);
        paddingPanel.setClipContent(true);
        paddingPanel.setShadow((ShadowConfig) floatShadowConfig);
        return paddingPanel;
    }



    /**
     * Writes the chosen format back as a bit depth: INT16 becomes 16, INT24 becomes 24 and FLOAT32
     * becomes 32. Writes the track choice back as each audio track's export flag, which
     * restoreTrackSelection reads the next time.
     */
    private void saveSettings()
    {
        com.drarovan.flt.prefs.AudioExportPreferences prefs = prefs();
        switch ((SampleFormat) bitDepthProperty.getValue())
        {
            case INT16: prefs.setBitDepth(16); break;
            case INT24: prefs.setBitDepth(24); break;
            case FLOAT32: prefs.setBitDepth(32); break;
        }
        List<TreePath> triventSeries = trackTree.getSelectionModel().getSelectedItems().getValue();
        // Holds the audio tracks behind the selected paths, for membership tests in
        // storeTrackSelection.
        Set<Object> selectedNodes = new HashSet<Object>(triventSeries.size());
        for (TreePath selection : triventSeries)
        {
            com.drarovan.flt.document.core.iface.Track triventTrack =
                    (com.drarovan.flt.document.core.iface.Track) selection.getLastItem();
            selectedNodes.add(triventTrack.getAudioTrack());
        }
        com.drarovan.ramona.core.Node trackNode = (com.drarovan.ramona.core.Node) document.getRootNode();
        // Flags are stored only while the document's root node still belongs to a document.
        if (com.drarovan.ramona.core.Documents.getDocument(trackNode) != null)
            storeTrackSelection(document.getRootTrackGroup(), selectedNodes);
    }


    /**
     * Visits every track under the group depth first and sets each audio track's export flag to
     * whether it is in selectedNodes, so unselected tracks are cleared.
     */
    private void storeTrackSelection (
            com.drarovan.flt.document.core.iface.TrackGroup track, Set<Object> selectedNodes)
    {
        for (com.drarovan.flt.document.core.iface.Track mtrack
                : (List<com.drarovan.flt.document.core.iface.Track>) track.getChildren())
        {
            if (mtrack instanceof com.drarovan.flt.document.core.iface.TrackGroup)
                storeTrackSelection((com.drarovan.flt.document.core.iface.TrackGroup) mtrack, selectedNodes);
            else
            {
                AudioTrack audioTrack = (AudioTrack) mtrack;
                audioTrack.getExportSelection().setSelected(selectedNodes.contains(audioTrack));
            }
        }
    }

    
    /**
     * Builds the track tree for the group with the root hidden. Expanders appear only when a
     * direct child of the group is a group, and any column change refreshes the preview.
     */
    private TreeView createTrackTree(com.drarovan.flt.document.core.iface.TrackGroup track)
    {
        TreeView trivents = TreeView.create();
        trivents.setShowRoot(false);
        boolean hasGroups = false;
        for (com.drarovan.flt.document.core.iface.Track mtrack
                : (List<com.drarovan.flt.document.core.iface.Track>) track.getChildren())
            if (mtrack instanceof com.drarovan.flt.document.core.iface.TrackGroup)
            {
                hasGroups = true;
                break;
            }
        trivents.setShowExpanders(hasGroups);
        trivents.setColorScheme(getTheme().getColorSchemes().get("Dark"));
        TreeColumn column = TreeColumn.create ("Name", true);
        trivents.addColumn(column);
        column.setChangeHandler(new EventHandler ()
            { @Override public void eventOccurred(Object arg0) { refreshFileList(); } });
        column.addFilter(ItemFilter.defaultFilter());
        // UnwrapGroups accepts only paths that end at a track group.
        column.addFilter(new UnwrapGroups ());
        trivents.setModel(new TrackTreeModel (track, true, true, false));
        return trivents;
    }

    private class UnwrapGroups implements ItemFilter
    {
        @Override public boolean accept(Object item)
        {
            assert (item instanceof TreePath);
            return ((TreePath) item).getLastItem() instanceof com.drarovan.flt.document.core.iface.TrackGroup;
        }
    }


    private com.drarovan.flt.document.core.iface.Project project;
    private EnumProperty bitDepthProperty;
    private StringValue outputDirProperty;
    private DirectoryChooser outputDirField;
    private TextInput filenamePatternField;
    private BooleanProperty preFaderOption, ditherOption;
    private TreeView trackTree;
    private TimeInput startTime, endTime;
    private StringList outputFileList;
    private StringProperty outputPathText = new StringProperty ("");
    /**
     * Chooses the export folder by naming scheme. It is the project's directory plus a datestamp
     * folder, or the chosen directory plus the project name plus a datestamp folder, or the chosen
     * directory as it is; any other scheme gives null.
     */
    private File getOutputDirectory ()
    {
        com.drarovan.flt.prefs.NamingScheme pattern = prefs().getNamingScheme();
        String datestamp = getDateStamp ();
        File dir, result;
        switch (pattern)
        {
            case PROJECTDIR_DATETIME_TRACKNO_TRACKNAME:
                result = new File (project.getLocation().getDirectory(), datestamp);
                break;
            case DIR_PROJECTNAME_DATETIME_TRACKNO_TRACKNAME:
                dir = new File ((String) outputDirProperty.getValue());
                dir = new File (dir, project.getName());
                result = new File (dir, datestamp);
                break;
            case DIR_NAME:
                result = new File ((String) outputDirProperty.getValue());
                break;
            default:
                result = null;
                break;
        }
        return result;
    }

    /**
     * Gives today's date as the year, a two-digit month and a two-digit day with no separators.
     * One is added because Calendar months count from zero, and the English locale keeps the
     * digits ASCII.
     */
    private String getDateStamp ()
    {
        Calendar cal = GregorianCalendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = 1 + cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        return String.format(Locale.ENGLISH, "%d%02d%02d", year, month, day);
    }


    private String getOutputPath (File dir, AudioTrack track, boolean appendTrack)
    {
        ExportSettings settings = getSettings();
        com.drarovan.flt.prefs.AudioExportPreferences prefs = prefs();
        String trackName = track.getName();
        // Track numbers count from one within the parent group: index 0 gives "01 ", trailing
        // space included. Unnumbered tracks get no prefix.
        int trackIndex = track.getParentGroup().indexOf(track);
        String trackNumber = "";
        if (track.isNumbered())
            trackNumber = String.format (Locale.ENGLISH, "%02d ", trackIndex + 1);
        com.drarovan.flt.prefs.NamingScheme pattern = prefs.getNamingScheme();
        String npath;
        // For a numbered track named Bass at index 0, the first two schemes give "01 Bass.wav" in
        // dir. DIR_NAME with the file name Mix gives "Mix 01 Bass.wav" when several tracks are
        // exported and "Mix.wav" for one.
        switch (pattern)
        {
            case PROJECTDIR_DATETIME_TRACKNO_TRACKNAME:
                npath = trackNumber + trackName + ".wav";
                return new File (dir, npath).getAbsolutePath();
            case DIR_PROJECTNAME_DATETIME_TRACKNO_TRACKNAME:
                npath = trackNumber + trackName + ".wav";
                return new File (dir, npath).getAbsolutePath();
            case DIR_NAME:
                String fileName = settings.getFileName();
                if (appendTrack)
                    fileName += " " + trackNumber + trackName + ".wav";
                else
                    fileName += ".wav";
                return new File (dir, fileName).getAbsolutePath();
        }
        // Reached only for a scheme none of the cases covers. It uses the output directory
        // property instead of dir, and an empty file name becomes the track name.
        String rawFileName = settings.getFileName();
        if (appendTrack)
        {
            if (rawFileName.isEmpty())
                rawFileName = trackName;
            else
                rawFileName += " " + trackName;
        }
        else
            rawFileName = rawFileName.isEmpty() ? trackName : rawFileName;
        rawFileName += ".wav";
        return new File ((String) outputDirProperty.getValue(),
                rawFileName).getAbsolutePath();
    }

    /**
     * Returns the paths in the same order, with later repeats renamed. A counter starting at 2
     * goes between the path without its extension and the extension, rising until the result is
     * not yet taken; three identical paths keep the first unchanged and give the others counters 2
     * and 3.
     */
    String[] makeUnique (String[] meligables)
    {
        String[] uniquePaths = new String[meligables.length];
        Set<String> taken = new HashSet<String>(meligables.length);
        int i = 0;
        for (String fname : meligables)
        {
            String uquan = fname;
            String prefix = com.drarovan.base.io.FileNames.removeExtension(fname);
            String suffix = com.drarovan.base.io.FileNames.getExtension(fname);
            int counter = 2;
            while (taken.contains(uquan))
            {
                uquan = prefix + Integer.toString(counter) + "." + suffix;
                counter++;
            }
            taken.add(uquan);
            uniquePaths[i++] = uquan;
        }
        return uniquePaths;
    }


    /**
     * Builds one path per selected track, in selection order, and adds the track name only when
     * more than one track is exported. It makes the paths unique and asks the project to render
     * them over the time inputs' range with the chosen tap point, format and dither. The output
     * folder is created first.
     */
    private void exportTracks()
    {
        List<AudioTrack> selected = getSelectedTracks();
        int numTracks = selected.size();
        String[] outputPaths = new String[numTracks];
        int trackNo = 0;
        List<AudioTrack> sounders = new ArrayList<AudioTrack>(numTracks);
        File outputDir = getOutputDirectory();
        outputDir.mkdirs();
        for (AudioTrack track : selected)
        {
            outputPaths[trackNo] = getOutputPath(outputDir, track, numTracks > 1);
            sounders.add(track);
            trackNo++;
        }
        String[] uniquePaths = makeUnique(outputPaths);
        project.exportAudio(sounders, uniquePaths, startTime.getTime(), endTime.getTime(),
                (Boolean) preFaderOption.getValue() ? TapPoint.PRE_FADER : TapPoint.POST_FADER,
                (SampleFormat) bitDepthProperty.getValue(),
                (Boolean) ditherOption.getValue());
    }


    /**
     * On OK, exports only if the output directory text is not empty and a track is selected. On
     * any button the settings are saved, and every listener added in initialize is detached before
     * the superclass handles the close.
     */
    @Override public void onDialogClosed(int index)
    {
        if (index == DialogButton.OK.ordinal())
        {
            if (!((String) outputDirProperty.getValue()).isEmpty()
                    && getSelectedTracks().size() > 0)
                exportTracks();
        }
        saveSettings();
        trackTree.getSelectionModel().getSelectedItems().removeListChangeListener(tracksListener);
        outputDirProperty.removeListener (selectionListener);
        settings.removeChangeListener (selectionListener);
        prefs().removeChangeListener(prefsListener);
        super.onDialogClosed(index);
    }


    /**
     * A selected group stands for its master track; items that are neither an audio track nor a
     * group are skipped.
     */
    private List<AudioTrack> getSelectedTracks()
    {
        List<TreePath> selections = trackTree.getSelectionModel().getSelectedItems().getValue();
        List<AudioTrack> output = new ArrayList<AudioTrack>(selections.size());
        for (TreePath selection : selections)
        {
            Object o = selection.getLastItem();
            if (o instanceof AudioTrack)
                output.add((AudioTrack) o);
            else if (o instanceof com.drarovan.flt.document.core.iface.TrackGroup)
                output.add(((com.drarovan.flt.document.core.iface.TrackGroup) o).getMasterTrack());
        }
        return output;
    }

    /**
     * Recomputes the directory label and the preview list with the same paths exportTracks would
     * use, and enables OK only when the list has entries.
     */
    final void refreshFileList ()
    {
        outputFileList.clear();
        List<AudioTrack> triventCollection = getSelectedTracks();
        File outputDir = getOutputDirectory();
        outputPathText.setValue(outputDir.getAbsolutePath());
        String[] preliminaryPathsList = new String[triventCollection
                .size()];
        int i = 0;
        for (AudioTrack track : triventCollection)
        {
            String name = getOutputPath(outputDir,
                    track, triventCollection.size() > 1);
            preliminaryPathsList[i++] = name;
        }
        String[] uniquePathsList = makeUnique(preliminaryPathsList);
        for (String vspots : uniquePathsList)
            outputFileList.add(new ConstantString(vspots));
        okButton.setEnabled(!outputFileList.isEmpty());
    }

}
