package unnamed;

/**
 * Stand-in for the system web browser that the program opens help files and web pages in. It
 * opens no window; it reports the address it was asked to show.
 */
public class WebBrowser {
    private WebBrowser() {}

    public static void open(String address) {
        System.out.println("Web browser: " + address);
    }
}
