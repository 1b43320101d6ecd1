/*
 * Receives load callbacks for background preloads and only logs failures through the cache's
 * logger.
 */
package ads

class PreloadFailureListener(
    private val bannerViewCache: BannerViewCache
) : BannerListener() {
    override fun onAdFailedToLoad(error: AdLoadError) {
        bannerViewCache.log.c("onAdFailedToLoad()-> called. Error: $error")
    }
}
