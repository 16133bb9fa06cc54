package imaging;

/** Loads images for views. */
public final class ImageLoader {
}
