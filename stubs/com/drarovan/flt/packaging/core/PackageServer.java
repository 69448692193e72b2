package com.drarovan.flt.packaging.core;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

/**
 * Stand-in for the package server that the package manager downloads packages from. There is no
 * server here: it offers the packages described in the folder that the setting
 * packaging.package_server.folder (a system property) names, one NAME.properties file each (name,
 * author, download_size, installed_size), and every download fails, so a remote package stays
 * uninstalled.
 */
public class PackageServer {
    private static final PackageServer instance = new PackageServer();

    public static PackageServer getInstance() {
        return instance;
    }

    /** A package the server offers. */
    public record Description(String name, String author, long downloadSize, long installedSize) {
    }

    /** The packages described in the folder, in the order of their files' names; none without a folder. */
    public List<Description> listPackages() {
        List<Description> packages = new ArrayList<>();
        String folder = System.getProperty("packaging.package_server.folder");
        File[] files = folder != null ? new File(folder).listFiles((dir, name) -> name.endsWith(".properties")) : null;
        if (files == null) {
            return packages;
        }
        Arrays.sort(files);
        for (File file : files) {
            Properties description = new Properties();
            try (Reader in = Files.newBufferedReader(file.toPath())) {
                description.load(in);
            } catch (IOException e) {
                continue;
            }
            String name = description.getProperty("name", file.getName().replace(".properties", ""));
            packages.add(new Description(name, description.getProperty("author", ""),
                    Long.parseLong(description.getProperty("download_size", "0")),
                    Long.parseLong(description.getProperty("installed_size", "0"))));
        }
        return packages;
    }

    public void download(String packageName) throws IOException {
        throw new IOException("The package server cannot be reached: " + packageName);
    }
}
