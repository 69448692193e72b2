/*
 * The place where modules are added and found by name; ModuleHost implements it.
 */
package unnamed;

/**
 * The tree the program's modules are added to and found in by name; a module host is one.
 */
public interface ModuleTree {
    AtomModule getModule(String name);

    void addModule(AtomModule module);
}
