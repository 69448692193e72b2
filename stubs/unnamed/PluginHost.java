package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the plug-in host, the separate program that loads and runs audio plug-ins. It
 * loads none; it takes the set-up calls of the documents and of the library module. Asked, as the
 * program asks its host ("info-file OUT PLUGIN"), for the info of a plug-in file, it writes the one
 * plug-in that it can tell without loading the file: the one named by the file.
 */
public class PluginHost {
    private File launcher;

    public void setUp() {}

    /**
     * Becomes the program's plug-in host, unless one is named (see VstMetadataReader): a launcher
     * that runs this class in a Java process of its own, as the real host runs in its own process.
     */
    public synchronized void init() {
        if (System.getProperty("pluginHostExecutable64") != null || File.separatorChar != '/') {
            return;
        }
        try {
            if (launcher == null) {
                launcher = File.createTempFile("plugin-host", ".sh");
                launcher.deleteOnExit();
                String java = new File(System.getProperty("java.home"), "bin/java").getPath();
                Files.writeString(launcher.toPath(), "#!/bin/sh\nexec '" + java + "' -cp '" + System.getProperty("java.class.path")
                        + "' " + PluginHost.class.getName() + " \"$@\"\n");
                launcher.setExecutable(true);
            }
            System.setProperty("pluginHostExecutable64", launcher.getPath());
            System.setProperty("pluginHostExecutable32", launcher.getPath());
        } catch (IOException e) {
            System.err.println("No plug-in host: " + e.getMessage());
        }
    }

    public void postInit() {}

    public void lateInit() {}

    /** The host's command line: "info-file OUT PLUGIN" writes the info of the plug-in file to OUT. */
    public static void main(String[] args) throws IOException {
        if (args.length != 3 || !args[0].equals("info-file")) {
            System.err.println("usage: info-file OUT PLUGIN");
            System.exit(2);
        }
        File plugin = new File(args[2]);
        if (!plugin.exists()) {
            System.err.println("No such plug-in: " + plugin);
            System.exit(1);
        }
        String name = plugin.getName();
        int dot = name.lastIndexOf('.');
        Files.writeString(new File(args[1]).toPath(), "PLUGIN:\nName:" + (dot > 0 ? name.substring(0, dot) : name) + "\n",
                StandardCharsets.UTF_8);
    }
}
