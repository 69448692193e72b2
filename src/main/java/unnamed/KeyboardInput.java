/*
 * Creates one ComputerKeyboard together with the input object and returns that same instance on
 * every call.
 */
package unnamed;

/** The application's keyboard input, among it the computer keyboard as a note input. */
public class KeyboardInput {
    private final ComputerKeyboard computerKeyboard = new ComputerKeyboard();

    public ComputerKeyboard getComputerKeyboard() {
        return computerKeyboard;
    }
}
