/*
 * Keeps one preloaded banner view ready for adaptive anchored sizes so a caller can get it without
 * waiting, and falls back to a direct load for other sizes or when ADAPTIVE_BANNER_CACHE is off.
 * loadBanner builds a MaxAdView or AdView for the provider and suspends until its load listener
 * resumes. preloadNextBanner runs that load in its own main-thread scope and publishes the result
 * into bannerState. getBanner takes that result, clears bannerState and starts the next preload.
 * When nothing fitting is cached, getBannerFromProvider triggers a load and waits on bannerState.
 */
package ads

import ads.AdConfigKeys.AdsProvider
import android.app.Application
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.FrameLayout
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.zipoapps.ads.config.PHAdSize
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class BannerViewCache(
    private val adsProvider: AdsProvider,
    private val application: Application,
    private val adUnitId: String
) {

    val log by TimberLoggerDelegate(BannerViewCache::class.java.simpleName)

    /**
     * Holds the latest finished preload, success or failure, with the size it was requested for.
     * Null means nothing is ready yet.
     */
    private val bannerState = MutableStateFlow<AdResultContainer?>(null)
    /**
     * Stays true until the cached path has served one result. While true, a size mismatch also
     * logs the side margin theme hint.
     */
    private var sideMarginHintPending = true
    /**
     * Guards preloadNextBanner so a second call does nothing while a load is running. It is
     * cleared only once that load's result is stored.
     */
    private var preloading = false

    init {
        val config = PremiumHelper.getInstance().configuration

        if (config.get(AdConfigKeys.ADAPTIVE_BANNER_CACHE)) {
            // cachedWidth lives in the companion, so it is 0 until some getBanner call on the
            // cached path has set it.
            preloadNextBanner(PHAdSize(PHAdSize.SizeType.ADAPTIVE_ANCHORED, width = cachedWidth))
        }
    }

    /**
     * On the cached path the caller's listener is attached only when the view is taken from the
     * cache, because preloads run with PreloadFailureListener.
     */
    suspend fun getBanner(adUnitId: String, size: PHAdSize, callback: BannerListener): LoadResult<View> {

        // Trigger only for Adaptive banners
        if (supportedSizeTypes.any { it == size.sizeType } &&
            PremiumHelper.getInstance().configuration.get(AdConfigKeys.ADAPTIVE_BANNER_CACHE)
        ) {

            // Remember the requested width for the next preload
            cachedWidth = size.width

            // Get cached value
            var cachedBanner = bannerState.value
            // Check if size differs from cached result
            if (cachedBanner != null && !isSameSize(size, cachedBanner.size)) cachedBanner = null

            // No cache
            if (cachedBanner == null) {
                log.a("Preloaded result not found. waiting")
                cachedBanner = getBannerFromProvider(size)
            }

            if (cachedBanner.result.isSuccess()) {
                // The !! cannot fail after isSuccess(). The cast matches adsProvider because
                // loadBanner built the view for that same provider.
                val banner = cachedBanner.result.getOrNull()!!
                when (adsProvider) {
                    AdsProvider.APPLOVIN -> (banner as MaxAdView).setListener(AppLovinListener(callback))
                    AdsProvider.ADMOB -> (banner as AdView).setAdListener(AdMobListener(callback))
                }
                callback.onAdLoaded()
            } else {
                // The failure is reported with code 1 and the exception message, or an empty
                // string when there is none.
                callback.onAdFailedToLoad(AdLoadError(1, cachedBanner.result.exceptionOrNull()?.message.orEmpty(), "", null))
            }

            // Cleared before the next preload so this same view is not served again. Later calls
            // wait for the new result instead.
            bannerState.value = null
            // Runs after success and failure alike, with the size just requested. It does nothing
            // if a preload is already in flight.
            preloadNextBanner(size)

            sideMarginHintPending = false

            return cachedBanner.result
        }

        log.a("getBanner()-> SizeType is not ADAPTIVE_ANCHORED or caching is  disabled")
        // Direct load: the callback gets the provider's events itself and nothing is cached.
        return loadBanner(adUnitId, size, callback)
    }

    /**
     * A failure ends the loop at once. A successful banner of the wrong size is destroyed and
     * triggers another attempt.
     */
    private suspend fun getBannerFromProvider(size: PHAdSize): AdResultContainer {
        // Reset current state; a banner of another size left in it is destroyed
        destroyBanner(bannerState.value)
        bannerState.value = null

        // attempt++ compares before incrementing, so the body runs for attempt 0 and 1, at most
        // twice.
        var attempt = 0
        var result: AdResultContainer? = null
        while (result == null && attempt++ < 2) {
            // 1. Trigger loading banner and wait result
            preloadNextBanner(size)

            // 2. Await result
            waitForBanner(10000L)

            // After waitForBanner, bannerState holds either a real result or the timeout failure
            // it stored.
            bannerState
                .filterNotNull()
                .first()
            log.a("Wait is complete. Banner result is ready")

            // Any failure, including the timeout container, is replaced by a generic IOException
            // and is not retried.
            if (bannerState.value?.result is LoadResult.Success) {
                // Check if sizes are equal
                if (isSameSize(size, bannerState.value?.size)) {
                    // return successfully
                    result = AdResultContainer(bannerState.value!!.result, size)
                } else {
                    log.c("Banner size differs from requested. Requested:[$size] Received:[${bannerState.value?.size}]")
                    if (sideMarginHintPending) log.c("Please update 'ph_standard_banner_side_margin' attribute in SplashScreen theme")

                    // Destroy the unused banner and clear banner state
                    destroyBanner(bannerState.value)
                    // Clearing makes the next iteration wait for a fresh preload instead of
                    // rereading this result.
                    bannerState.value = null
                }
            } else {
                result = AdResultContainer(LoadResult.Failure(IOException("Can't load banner")), null)
            }
        }

        return result ?: AdResultContainer(
            LoadResult.Failure(IOException("Failed to load banner with attempts: ${attempt}")),
            null
        )
    }

    /**
     * Suspends until the provider's load listener resumes the continuation. The listener also
     * receives the view and forwards load events to callback.
     */
    private suspend fun loadBanner(
        adUnitId: String,
        size: PHAdSize,
        callback: BannerListener
    ): LoadResult<View> {

        log.a("loadBanner()-> Loading banner with width: ${size.width}")

        return suspendCancellableCoroutine { continuation ->
            try {
                val banner: View = when (adsProvider) {
                    AdsProvider.APPLOVIN -> {
                        MaxAdView(
                            adUnitId,
                            when (size.sizeType) {
                                // Rectangle sizes load as MREC 250dp high. All other sizes load as
                                // BANNER 50dp high, and the width matches the parent in both
                                // cases.
                                PHAdSize.SizeType.MEDIUM_RECTANGLE,
                                PHAdSize.SizeType.LARGE_RECTANGLE -> MaxAdFormat.MREC
                                else -> MaxAdFormat.BANNER
                            },
                            application
                        ).apply {
                            setExtraParameter("allow_pause_auto_refresh_immediately", "true")
                            setRevenueListener(AppLovinRevenueListener)
                            layoutParams = FrameLayout.LayoutParams(
                                LayoutParams.MATCH_PARENT,
                                when (size.sizeType) {
                                    PHAdSize.SizeType.MEDIUM_RECTANGLE,
                                    PHAdSize.SizeType.LARGE_RECTANGLE -> AppLovinSdkUtils.dpToPx(application, 250)
                                    else -> AppLovinSdkUtils.dpToPx(application, 50)
                                }
                            )
                            setListener(
                                AppLovinLoadListener(
                                    continuation,
                                    callback,
                                    this,
                                    application
                                )
                            )
                            id = View.generateViewId()
                            // loadAd runs after the listener is set so the load result can reach
                            // the continuation.
                            loadAd()
                        }
                    }

                    AdsProvider.ADMOB -> {
                        AdView(application).apply {
                            // Falls back to AdSize.BANNER when asAdSize gives no AdMob size.
                            setAdSize(size.asAdSize(application) ?: AdSize.BANNER)
                            layoutParams = FrameLayout.LayoutParams(
                                LayoutParams.WRAP_CONTENT,
                                LayoutParams.WRAP_CONTENT
                            ).apply {
                                gravity = Gravity.CENTER
                            }
                            this.adUnitId = adUnitId

                            // Set paid event listener
                            onPaidEventListener = AdMobPaidListener(this)

                            // Set ad listener
                            adListener = AdMobLoadListener(
                                callback,
                                continuation,
                                application,
                                this
                            )

                            loadAd(AdRequest.Builder().build())
                        }
                    }
                }
            } catch (ex: Exception) {
                // Resuming a continuation twice throws, so this resumes only while it is still
                // active.
                if (continuation.isActive) {
                    continuation.resume(LoadResult.Failure(ex))
                }
            }
        }
    }

    /**
     * The coroutine is not tied to any caller. Its only effect is writing the result into
     * bannerState and clearing the preloading flag.
     */
    private fun preloadNextBanner(size: PHAdSize) {
        if (preloading) return

        preloading = true
        CoroutineScope(
            Dispatchers.Main
        ).launch {
            val result = loadBanner(
                adUnitId = adUnitId,
                size = size,
                callback = PreloadFailureListener(this@BannerViewCache)
            )
            log.a("preloadNextBanner()-> Banner load finished with success: ${result.isSuccess()} Error: ${result.exceptionOrNull()}")

            // Storing the result wakes any coroutine waiting on bannerState. The stored size is
            // the requested one, which isSameSize later compares.
            bannerState.value = AdResultContainer(result, size)
            preloading = false
        }
    }

    /**
     * Returns true if bannerState becomes non-null within timeoutMs. On timeout it stores a
     * failure with null size so later waiters get a result, and returns false.
     */
    private suspend fun waitForBanner(timeoutMs: Long): Boolean {
        val result = withTimeoutOrNull(timeoutMs) {
            bannerState
                .filterNotNull()
                .first()

            return@withTimeoutOrNull true
        }

        return result != null || run {
            log.c("Can't load banner. Timeout reached")

            bannerState.value = AdResultContainer(
                LoadResult.Failure(IOException("Can't load banner. Timeout reached")),
                null
            )

            return@run false
        }
    }

    // A dropped banner is destroyed so that its listeners and auto-refresh stop with it.
    private fun destroyBanner(container: AdResultContainer?) {
        // Only successful results carry a view. Failures and null containers have nothing to
        // destroy.
        when (val banner = container?.result?.getOrNull()) {
            is MaxAdView -> banner.destroy()
            is AdView -> banner.destroy()
        }
    }

    /**
     * Pairs a load result with the size it was requested for. Size is null for built-up failures
     * such as the timeout.
     */
    data class AdResultContainer(val result: LoadResult<View>, val size: PHAdSize?)

    companion object {
        /**
         * Shared by all instances. It holds the width of the last cached-path request and is used
         * by the next instance's initial preload.
         */
        var cachedWidth = 0

        private val supportedSizeTypes = listOf(
            PHAdSize.SizeType.ADAPTIVE_ANCHORED,
        )

        // Sizes are treated as equal when both dimensions differ by less than 3
        private fun isSameSize(requested: PHAdSize, received: PHAdSize?): Boolean {
            // For example, a requested 360x50 matches a received 362x51, but not 363x50.
            return received != null && abs(requested.width - received.width) < 3 && abs(requested.height - received.height) < 3
        }
    }
}
