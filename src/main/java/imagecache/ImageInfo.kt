package imagecache

/**
 * One image of the cache: [cacheKey] is its address and memory-cache key, [fileName] its file in
 * the cache folder.
 */
class ImageInfo(
    @JvmField val cacheKey: String,
    @JvmField val fileName: String,
)
