/*
 * Widget holding an image path that is never null, and each set marks the widget invalid.
 */
package unnamed;

/** Shows the image at a path; an empty path shows nothing. */
public class ImageWidget extends Widget {
    private String imagePath = "";

    public static ImageWidget of(String imagePath) {
        ImageWidget widget = new ImageWidget();
        widget.setImagePath(imagePath);
        return widget;
    }

    public static ImageWidget empty() {
        return new ImageWidget();
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        // Null is stored as the empty path, so getImagePath never returns null.
        this.imagePath = imagePath == null ? "" : imagePath;
        invalidate();
    }
}
