package com.ralvorio.redcolor.appUtilityAds.AdsManagment

/**
 * Listener types of the TableAdvertisement views (BannerAds, NativeAds, NativeAdsGift).
 */
interface AdsListener {

    /** Result of an AssertDownloading run. */
    interface AdsDataListener {
        fun onLoaded()
        fun onFailedAssert()
    }

    /** Reports to the owner of an ad view whether it was filled. */
    interface AdsLoadingListener {
        fun onLoaded()
        fun onFailedAds()
    }
}
