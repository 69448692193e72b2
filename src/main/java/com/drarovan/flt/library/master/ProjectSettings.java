package com.drarovan.flt.library.master;

/**
 * The library module names the project settings by its own package; they are the program's ones.
 */
public class ProjectSettings extends unnamed.ProjectSettings {
}
