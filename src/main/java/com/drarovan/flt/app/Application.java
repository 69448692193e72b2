/*
 * Starts the program and is the single hub through which the rest of it reaches its services. main
 * records the project named on the command line. start builds the one instance, with its settings
 * directory under the user's home, and runs startUp. startUp installs the registries and modules,
 * opens the first document window and only then marks the application started. Windows are kept in
 * an ordered list with a current index, which opening and navigation move. Work from other threads
 * reaches the user-interface thread through a queue that runUiTasks drains.
 */
package com.drarovan.flt.app;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import com.drarovan.flt.document_view_settings.DocumentViewSettings;
import com.drarovan.flt.document_view_settings.DocumentViewSettingsRoot;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.prefs.Preferences;
import com.drarovan.flt.prefs.FloatPreferences;
import com.drarovan.flt.widget.theme.Platform;
import com.drarovan.flt.widget.theme.ThemeContext;
import com.drarovan.ramona.core.Transaction;
import com.drarovan.ramona.protocol.RamonaProtocol;

import unnamed.AudioEngine;
import unnamed.AudioSystem;
import unnamed.ContextRegistry;
import unnamed.DocumentGuiWrapper;
import unnamed.DocumentType;
import unnamed.KeyboardInput;
import unnamed.TaskMonitor;
import unnamed.HardwareManager;
import unnamed.LicenseState;
import unnamed.Localization;
import unnamed.ModuleRegistry;
import unnamed.Recorder;
import unnamed.NamespaceRegistry;
import unnamed.PrefStore;
import unnamed.ServiceRegistry;
import unnamed.ShortcutManager;
import unnamed.TypeSystem;
import unnamed.UndoStack;
import unnamed.Widget;

/**
 * The program's start and the one application object. main creates it, makes its settings
 * directory under the user's home, installs the parts that are in the build and marks it started.
 * Callers reach it through getInstance (get and instance are other versions' names for it).
 */
public class Application
{
    /**
     * Set once by start and never replaced; getInstance and its two aliases return null until
     * then.
     */
    private static Application instance;
    /** The project file named on the command line, which the start opens. */
    private static File projectFile;

    /**
     * Fixed at construction; startUp creates the folder on the first start if it is missing.
     */
    private final File settingsDirectory;
    private final LicenseState licenseState = new LicenseState();
    private final AudioSystem audioSystem = new AudioSystem();
    private final HardwareManager hardwareManager = new HardwareManager();
    /** The host the program's modules are installed in, and the default parent of modules. */
    private final ModuleRegistry modules = new ModuleRegistry();
    /** The schemas of the registries' types, which documents are read against. */
    private final TypeSystem typeSystem = new TypeSystem();
    /**
     * Built on typeSystem, which field initialization order guarantees is already constructed at
     * this point.
     */
    private final NamespaceRegistry namespaces = new NamespaceRegistry(typeSystem);
    private final ThemeContext themeContext = new ThemeContext();
    /** The store of the preference groups. */
    private final PrefStore preferenceStore = new PrefStore();
    private final Preferences preferences = new Preferences();
    /**
     * Not initialized here because its scripts folder lies inside settingsDirectory, which only
     * the constructor receives.
     */
    private final com.drarovan.base.control_surface.ControlSurfaceRegistry controlSurfaceRegistry;
    private final AudioEngine engine = AudioEngine.getInstance();
    private final Recorder recorder = new Recorder();
    private final unnamed.Workspace workspace = new unnamed.Workspace();
    private final TaskMonitor taskMonitor = new TaskMonitor();
    private final KeyboardInput keyboardInput = new KeyboardInput();
    /**
     * Keyed by type name. startUp registers the single DocumentType, so findDocumentType answers
     * for that one name and returns null for any other.
     */
    private final Map<String, DocumentType> documentTypes = new HashMap<>();
    /** The control the user selected last, in any window. */
    private final Widget.Property<Widget> selectedControl = new Widget.Property<>(null, null);
    private final Widget.Property<Double> uiScale = new Widget.Property<>(1.0, null);
    /**
     * The keys are weak, so a transaction that nothing else references drops out without a removal
     * call.
     */
    private final Map<Transaction, Integer> transactionIds = new WeakHashMap<>();
    /**
     * The last number handed out. The first transaction gets 1, which leaves 0 to mean that none
     * is open.
     */
    private int lastTransactionId;
    /**
     * Guards startUp, so once a start has finished, a later start call returns at once.
     */
    private boolean started;
    private unnamed.ActivationDialog activationDialog;
    /**
     * The thread that ran startUp. It is null before the start, so isOnUiThread is false on every
     * thread until then.
     */
    private Thread uiThread;
    private unnamed.Styles styles;
    /**
     * A concurrent queue, because any thread may add to it while the user-interface thread drains
     * it.
     */
    private final java.util.Queue<Runnable> uiTasks = new java.util.concurrent.ConcurrentLinkedQueue<>();

    public static void main(String[] args)
    {
        // An empty first argument counts as no argument, so the start opens a new document instead
        // of reading a file from an empty path.
        projectFile = args.length > 0 && !args[0].isEmpty() ? new File(args[0]) : null;
        Application application = start();
        projectFile = null;
        System.out.println("Started; settings in " + application.getSettingsDirectory());
    }

    /**
     * Creates the application, unless it exists already, and starts it.
     */
    public static synchronized Application start()
    {
        if(instance == null) {
            // The path is built from the user.home system property; the folder itself is created
            // in startUp, not here.
            instance = new Application(new File(System.getProperty("user.home"), ".float"));
        }
        // Runs on every call; startUp itself returns at once when a start has already finished.
        instance.startUp();
        return instance;
    }

    public static Application getInstance()
    {
        return instance;
    }

    public static Application get()
    {
        return getInstance();
    }

    public static Application instance()
    {
        return getInstance();
    }

    protected Application(File settingsDirectory)
    {
        this.settingsDirectory = settingsDirectory;
        // Only the path is formed here; the constructor creates neither this folder nor its
        // parent.
        this.controlSurfaceRegistry = new com.drarovan.base.control_surface.ControlSurfaceRegistry(new File(settingsDirectory, "Controller Scripts"));
    }

    private void startUp()
    {
        if(started) {
            return;
        }
        // An existing folder passes without calling mkdirs. Only a folder that is missing and
        // cannot be made, for example under an unwritable home, stops the start with
        // IllegalStateException.
        if(!settingsDirectory.isDirectory() && !settingsDirectory.mkdirs()) {
            throw new IllegalStateException("Cannot create the settings directory " + settingsDirectory);
        }
        // The calling thread becomes the user-interface thread: runOnUiThread runs tasks inline on
        // it and queues them from every other thread.
        uiThread = Thread.currentThread();
        ServiceRegistry.install(typeSystem);
        ContextRegistry.install(themeContext);
        Platform.install(themeContext);
        unnamed.ComplexWidgets.install(themeContext);
        FloatPreferences.install(preferenceStore);
        // The preferences are tied to a file inside the settings directory, whose existence the
        // check above has just ensured.
        preferences.keepIn(new File(settingsDirectory, "preferences.properties"));
        DocumentViewSettingsRoot.register(namespaces);
        RamonaProtocol.install(modules);
        com.drarovan.flt.library.master.FloatLibrary.create(modules);
        unnamed.ActionMembers.install();
        DocumentType document = DocumentType.getInstance();
        documentTypes.put(document.getName(), document);
        // Both branches return a window, and an unreadable file falls back to a new project, so
        // the calls below have a document to work on.
        unnamed.DocumentWindow window = projectFile != null ? openDocumentWindow(projectFile) : openDocumentWindow(null, null, null);
        // The project the start opens is the one open: the engine runs it
        window.getDocument().getEngine().activate();
        // The project's view settings are loaded before the start is marked; the project owns them after it
        DocumentViewSettings viewSettings = DocumentViewSettings.load(window.getDocument());
        // The view mode is taken from the loaded settings and chosen for the registered document
        // type.
        window.getDocument().getUiState().getViewMode().set(viewSettings.modeFor(document));
        window.show(unnamed.DocumentView.create(window, unnamed.DocumentLayouts.getPanelSet(), 0, new unnamed.ViewContext()));
        started = true;
        viewSettings.setOwner(window.getDocument());
        // The controllers of the last run start again, on the open document
        preferences.getControllerManager().addKept();
        // The unlicensed program offers activation over the window, unless the user turned the dialog off
        if(!licenseState.validLicense().getValue() && !preferences.getActivationState().isValue()) {
            activationDialog = unnamed.ActivationDialog.create(true);
            activationDialog.show();
        }
        // The set-up is no edit of the user's: the document opens with nothing to undo
        com.drarovan.ramona.core.ChangeContext.forgetChanges();
    }

    /** The activation dialog the start opened, or null. */
    public unnamed.ActivationDialog getActivationDialog()
    {
        return activationDialog;
    }

    public File getSettingsDirectory()
    {
        return settingsDirectory;
    }

    public boolean isStarted()
    {
        return started;
    }

    /** Whether this is the thread that started the application, which runs its user interface. */
    public boolean isOnUiThread()
    {
        // False before the start, since uiThread is still null and the current thread never is.
        return Thread.currentThread() == uiThread;
    }

    private static final ShortcutManager shortcutManager = new ShortcutManager();

    public static ShortcutManager getShortcutManager()
    {
        // Static and built when the class loads, so it exists before start and does not depend on
        // the instance.
        return shortcutManager;
    }

    public static AppServices getServices()
    {
        return AppServices.getInstance();
    }

    public static String getString(String key)
    {
        return Localization.get(key);
    }

    public static String formatString(String key, Object[] args)
    {
        return Localization.format(key, args);
    }

    /** Shows the text of key, with args put in, to the user. */
    public void showMessage(String key, Object[] args)
    {
        getServices().showMessage(this, key, args);
    }

    public LicenseState getLicenseState()
    {
        return licenseState;
    }

    public LicenseState getLicensing()
    {
        return licenseState;
    }

    /** The status of this installation's activation, whose message the activation pages show. */
    public LicenseState getActivationStatus()
    {
        return licenseState;
    }

    /** The named styles of the application's own pages. */
    public synchronized unnamed.Styles getStyles()
    {
        // Built on the first request; synchronization keeps two threads from each building one.
        if(styles == null) {
            styles = new unnamed.Styles();
        }
        return styles;
    }

    /** Runs the task on the user interface's thread: at once there, else when that thread next runs its tasks. */
    public void runOnUiThread(Runnable task)
    {
        // Off the user-interface thread, the task waits in the queue until that thread calls
        // runUiTasks; nothing here wakes it.
        if(isOnUiThread()) {
            task.run();
        } else {
            uiTasks.add(task);
        }
    }

    /** Runs the tasks that other threads handed to the user interface's thread. */
    public void runUiTasks()
    {
        // Polls until the queue is empty, so a task queued while others run still runs in the same
        // call. A task that throws ends the loop and leaves the rest queued.
        for(Runnable task; (task = uiTasks.poll()) != null; ) {
            task.run();
        }
    }

    public AudioSystem getAudioSystem()
    {
        return audioSystem;
    }

    public HardwareManager getHardwareManager()
    {
        return hardwareManager;
    }

    /** The settings the application keeps; they are its preferences. */
    public Preferences getSettings()
    {
        return preferences;
    }

    public TaskMonitor getTaskMonitor()
    {
        return taskMonitor;
    }

    public KeyboardInput getKeyboardInput()
    {
        return keyboardInput;
    }

    /** The user interface's wrapper of the open document, made on first use. */
    public DocumentGuiWrapper getGuiWrapper(Document document)
    {
        // Delegates to AppServices, so every caller gets the same wrapper for a given document.
        return getServices().wrapDocument(document);
    }

    public Preferences getPreferences()
    {
        return preferences;
    }

    /** The kinds of controllers whose scripts are installed in the settings directory. */
    public com.drarovan.base.control_surface.ControlSurfaceRegistry getControlSurfaceRegistry()
    {
        return controlSurfaceRegistry;
    }

    public AudioEngine getEngine()
    {
        return engine;
    }

    public Recorder getRecorder()
    {
        return recorder;
    }

    public unnamed.Workspace getWorkspace()
    {
        return workspace;
    }

    /** The kind of document of this name, or null. */
    public DocumentType findDocumentType(String name)
    {
        return documentTypes.get(name);
    }

    private final java.util.List<unnamed.DocumentWindow> documentWindows = new java.util.ArrayList<>();
    /**
     * The index in documentWindows of the current window. It is -1 while no window is open and
     * never points past the end.
     */
    private int currentWindow = -1;

    /**
     * Opens a window on the document of the given window (without one, on a new document), after
     * the current one in the order the windows are navigated in, and makes it current.
     */
    public synchronized unnamed.DocumentWindow openDocumentWindow(unnamed.DocumentWindow from, Object view, Object options)
    {
        // A window opened from another shares its document and document model; without one, a new
        // project and model are made.
        unnamed.DocumentWindow window = from != null
                ? new unnamed.DocumentWindow(from.getDocument(), from.getDocumentModel(), new com.drarovan.windowing_system.Window("Document"))
                : new unnamed.DocumentWindow(unnamed.ProjectDocument.create(), new unnamed.DocumentModel(),
                        new com.drarovan.windowing_system.Window("Document"));
        // The new window goes right after the current one, not at the end. With windows [A, B, C]
        // and A current, opening D gives [A, D, B, C] with D current.
        documentWindows.add(currentWindow + 1, window);
        currentWindow++;
        return window;
    }

    /**
     * Opens a window on the project of the file, read through the upgraders; a file the readers
     * refuse is shown to the user with their error, and a window on a new project opens instead.
     */
    public synchronized unnamed.DocumentWindow openDocumentWindow(File file)
    {
        unnamed.ProjectDocument project;
        try {
            project = unnamed.ProjectFileFormat.readFile(file);
        } catch(java.io.IOException | com.drarovan.base.serial.SerializationException e) {
            // The user is shown the file and the exception, and the caller still gets a window, on
            // an empty project.
            showMessage("project.open_failed", new Object[] {file, e});
            // Calls the other overload, which also adds the fallback window to the list and makes
            // it current.
            return openDocumentWindow(null, null, null);
        }
        unnamed.DocumentWindow window = new unnamed.DocumentWindow(project, new unnamed.DocumentModel(),
                new com.drarovan.windowing_system.Window("Document"));
        window.setFile(file);
        documentWindows.add(currentWindow + 1, window);
        currentWindow++;
        return window;
    }

    /** The window navigated to last, or null. */
    public synchronized unnamed.DocumentWindow getCurrentDocumentWindow()
    {
        return currentWindow >= 0 ? documentWindows.get(currentWindow) : null;
    }

    /** Makes the window after the current one current; at the last nothing changes. */
    public synchronized void navigateForward(unnamed.DocumentWindow from, boolean select, boolean focus, Object view, Object options)
    {
        // At the last window the index stays where it is; with no windows, 0 < 0 fails and the
        // index stays -1.
        if (currentWindow + 1 < documentWindows.size()) {
            currentWindow++;
        }
    }

    public synchronized void navigateBack(unnamed.DocumentWindow from, boolean select, boolean focus, Object view, Object options)
    {
        // Stops at the first window; with none open, -1 is not above 0 and nothing changes.
        if (currentWindow > 0) {
            currentWindow--;
        }
    }

    public Widget.Property<Widget> getSelectedControl()
    {
        return selectedControl;
    }

    /** The factor the user interface is drawn larger by. */
    public Widget.Property<Double> getUiScale()
    {
        return uiScale;
    }

    /**
     * The number of the transaction open on the undo stack, the same while it stays open; 0 when
     * none is open.
     */
    public synchronized int getTransactionId(UndoStack undoStack)
    {
        // Looked up afresh on each call, so the id follows whichever transaction is open at that
        // moment.
        Transaction open = Transaction.current(undoStack);
        // computeIfAbsent numbers a transaction only when it is first seen. The first one gets 1,
        // asking again while it stays open returns 1, and the next transaction opened gets 2.
        return open == null ? 0 : transactionIds.computeIfAbsent(open, t -> ++lastTransactionId);
    }
}
