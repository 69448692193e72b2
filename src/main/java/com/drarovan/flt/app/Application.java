package com.drarovan.flt.app;

import java.io.File;

import unnamed.AudioSystem;
import unnamed.LicenseState;
import unnamed.Localization;
import unnamed.ModuleRegistry;

/**
 * The program's start and the one application object. main creates it, makes its settings
 * directory under the user's home, installs the parts that are in the build and marks it started.
 * Callers reach it through getInstance (get and instance are other versions' names for it).
 */
public class Application
{
    private static Application instance;

    private final File settingsDirectory;
    private final LicenseState licenseState = new LicenseState();
    private final AudioSystem audioSystem = new AudioSystem();
    /** The host the program's modules are installed in, and the default parent of modules. */
    private final ModuleRegistry modules = new ModuleRegistry();
    private boolean started;
    private Thread uiThread;

    public static void main(String[] args)
    {
        Application application = start();
        System.out.println("Started; settings in " + application.getSettingsDirectory());
    }

    /**
     * Creates the application, unless it exists already, and starts it.
     */
    public static synchronized Application start()
    {
        if(instance == null) {
            instance = new Application(new File(System.getProperty("user.home"), ".float"));
        }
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
    }

    private void startUp()
    {
        if(started) {
            return;
        }
        if(!settingsDirectory.isDirectory() && !settingsDirectory.mkdirs()) {
            throw new IllegalStateException("Cannot create the settings directory " + settingsDirectory);
        }
        uiThread = Thread.currentThread();
        started = true;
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
        return Thread.currentThread() == uiThread;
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

    public AudioSystem getAudioSystem()
    {
        return audioSystem;
    }
}
