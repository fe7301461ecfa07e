package imagecache;

/**
 * Disk caching of an image request: ALL keeps the image on disk, NONE keeps nothing.
 */
public enum CacheStrategy {
    ALL,
    NONE
}
