package unnamed;

/**
 * Opens the owner's link text in a browser for the owner's target.
 */
class UrlOpenTask implements Runnable {
    final UrlOwner owner;

    UrlOpenTask(UrlOwner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Spaces are escaped so the text can be opened as a URL.
        String url = owner.link.getText().replace(" ", "%20");
        BrowserLauncher.getInstance().openUrl(this.owner.target, url);
    }
}
