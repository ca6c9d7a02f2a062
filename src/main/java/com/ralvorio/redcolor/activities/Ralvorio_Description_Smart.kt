/*
 * Builds a full-screen detail screen whose title, body text and two banner images are picked by an
 * integer "id" extra in the launching intent. onCreate calls SetDescriptionText with that id, then
 * sets click handlers on the two banners. Each handler sends the user to one of two page URLs from
 * RootClass, chosen by whether the id is odd or even. onCreate also starts a Facebook interstitial
 * when a placement string is passed in the "facebook" extra, and hands layout containers to
 * RootClass helpers that load native and banner ads. The interstitial is kept in a field so
 * onDestroy can release it.
 */
package com.ralvorio.redcolor.activities

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.View
import android.view.WindowManager.LayoutParams
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.facebook.ads.NativeAdLayout
import com.google.android.ads.nativetemplates.TemplateView
import com.ralvorio.redcolor.R
import com.ralvorio.redcolor.appUtilityAds.ExtraClasses.RootClass
import com.unity3d.ads.UnityAds

/**
 * Extends RootClass, which supplies GAME_PAGE_URL, GAME_PAGE_URL2, RedirectToPage, adprogress and
 * the ad-loading helpers used below.
 */
class Ralvorio_Description_Smart : RootClass() {
    var description_array = arrayOf(
        "Play Games In This App To Win Prizes. MPL is one of India’s finest fantasy s.ports most loved portal in the game of the mpl portals which in no time has been able to garner over 1 million users. Here, users make use of their sports knowledge and skill to compete against other avid sport fanatics.\\10\\10 On FanFight, you can pick your own team from a cricket or a football fixture. A budget of 100 credits is allotted to create your best 11-man fantasy cricket or fantasy football teams. Once the game begins your chosen players earn you points based on the real time performances. Join FanFight now. Fantasy sports here is elevated to a whole new level.",
        "Play Games In This App To Win Prizes. Two sports enthusiastic Mr. Rohan Verma (COO) and Mr. Karan Mehta (CEO) founded MPL in 2016 with vision to make e-sports online & also give the chance to win money by playing fantasy games online.\n" +
                "\n" +
                "Company Headquarter are Registered in Jaipur & their tag lines are “Yeh Khel Hai Junoon Ka” .\n" +
                "\n" +
                "MPL Gaining it’s name after IPL T20 series and They are becoming Title sponsors of India Tour of West Indies 2019 .MPL also title sponsors of Pro Volleyball League, and Karnataka Premier League (KPL) for two years. It has also been associated with the Bangladesh Premier League (BPL) as the Broadcast Co-Presenting Sponsor.\n" +
                "\n" +
                "\n" +
                "So You see with 15+ Million users they are becoming mazr Fantasy players in India that’s why we decided to share all A-Z information of myTeam11 app .\n" +
                "\n" +
                "When You finished the article you will Get Rs 100 Cash bonus with Myteam11 refer code & Learned how to play and win Big money in your favorite fantasy sports app.",
        "Play Games In This App To Win Prizes. This is very Controversial topic previously which arise this question in every one mind because their are silver line between betting apps & myTeam11 apps.\n" +
                "\n" +
                "Supreme Court of India said all Fantasy sports app like MPL,MPL is comes under game of skills so it is exempt from gambling. The Court held that the MPL is a legitimate business activity protected under Article 19(1)(g) of the Constitution of India.\n" +
                "\n" +
                "So It is clear myTeam11 legal in India and You can participate in Fantasy Games offered by myteam11 .\n" +
                "\n" +
                "But some states make their own laws about it so Tamilnadu and few other states not allowed participation in fantasy app so when you living in these states myteam11 not allow to play on their platform.",
        "Play Games In This App To Win Prizes. " +
                " Regular & Safe Mode\n" +
                "* Rs 100 Cash Bonus\n" +
                "* Daily Scratch Cards\n" +
                "* Surprise Bonus.\n" +
                "* Grand Leagues.\n" +
                "* Winner leader board.\n" +
                "* Refer & Earn.\n" +
                "* Instant Redemption.\n" +
                "* Special Coupon & Cashback codes.",
        "Play Games In This App To Win Prizes. The working of MPL fantasy app is simple & straight forward .Once you Registered with basic details you are awarded with Rs 100 MPL Bonus Cash .\n" +
                "\n" +
                "From this bonus cash you can welcome to try myteam11 paid leagues.\n" +
                "\n" +
                "Basically in Myteam11 app you have to create your fantasy team by using gaming skills . In cricket & Football you have to choose eleven players from both team.\n" +
                "\n" +
                "Here you have to choose team very carefully because in fantasy sports points system was introduced so for every action in ground you will awarded points like for single run you get one point for wicket you will get 10 points.\n" +
                "\n" +
                "From Point system you will get points according to players & team performance and when match is over Leader board will updated with all the points .\n" +
                "\n" +
                "Who ever team score maximum number of points that team & players are winner and according to prize distribution list you will be winner and get your Prize in your MPL wallet.\n" +
                "\n" +
                "From your wallet you can update your PAN Card & Bank details to claim your winning Instantly or threw NEFT which proceed in 3 to 5 days.",
        "Play Games In This App To Win Prizes. To start with myteam11 You have to download MPL APK :[ Download MPL Apk]\n" +
                "(Myteam11 not available on Play store so direct from here)\n" +
                "Allow Installation after downloading myteam11 app .\n" +
                "You will see welcome screen with Login In & social login Button.\n" +
                "\n" +
                "If you are new click on Sign Up button or click on Social button to direct signup .\n" +
                "Now on Sign up screen you See option I have Refer code click on it.\n" +
                "Now enter email Id ,Password & In refer code Code Put : EBONUS100\n" +
                "\n" +
                "Click on sign up to Proceed .\n" +
                "Now verify your account with Mobile number OTP Verification .\n" +
                "\n" +
                "On next Create your team name ,your full name & choose state and proceed Let’s Play button.\n" +
                "\n" +
                "Bingo ! You have completed basic steps & Your account is ready for use.\n" +
                "Also Rs 100 playing Bonus cash added in myteam11 wallet section,\n" +
                "What is Regular & Safe Mode in MPL App:\n" +
                "MPL App concept is very unique and different .They have two modes of game play First one is Regular & Second One is Safe mode.\n" +
                "\n" +
                "\n" +
                "Myteam11 playing mode\n" +
                "Whenever you are going to participate any league you have to first choose mode in which you wana play both mode has own advantages & disadvantages.\n" +
                "\n" +
                "In Regular mode You can create team until 30 min before of match start or you can say before toss .This mode is created for pure randomization of creating team . The whole purpose of this mode is create team and join contest before final playing 11 will live.\n" +
                "\n" +
                "In safe mode you can create team with playing 11 final team which are going to play in match until game start .So in this mode you will choose only those players which are going to play .So winning chances will Increase.",
        "Play Games In This App To Win Prizes. Myteam11 giving you chance to win more with Refer earn offer .In this offer you will Get Rs 100 myteam11 bonus cash for inviting your friends & family members on myteam11 platform .\n" +
                "\n" +
                "\n" +
                "MPL refer code\n" +
                "To Refer your friend go to left side user icon and slide it You will see REFER & EARN tab clcik on it.Here you see Invite button click on it you will see your Refer code .\n" +
                "\n" +
                "To directly Invite on Myteam 11 platform use Invite Friend Now button and share it via different apps.\n" +
                "\n" +
                "As your friend Install and create account on app you will Get Rs 50 bonus cash and rest Bonus cash when they verify their PAN Card."
    )

    /**
     * These Unity Ads callbacks are declared by a supertype, so they must be overridden here; the
     * empty bodies mean no Unity ad event changes anything on this screen.
     */
    override fun onUnityAdsReady(placementId: String) {}
    override fun onUnityAdsStart(placementId: String) {}
    override fun onUnityAdsFinish(placementId: String, finishState: UnityAds.FinishState) {}
    override fun onUnityAdsError(unityAdsError: UnityAds.UnityAdsError, message: String) {}

    /** The Facebook interstitial started in onCreate, destroyed with this screen. */
    private var fbIntertialAd: InterstitialAd? = null

    /**
     * Releases the interstitial before handing teardown to the superclass; the safe call makes
     * this a no-op when no "facebook" placement was supplied and the field stayed null.
     */
    override fun onDestroy() {
        fbIntertialAd?.destroy()
        super.onDestroy()
    }

    /**
     * The order matters: the content view must be set before any findViewById call, and
     * SetDescriptionText looks up the same views, so it also has to run after setContentView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the same flag as both value and mask turns full-screen on without touching other
        // window flags; it is set before the content view is attached.
        window.setFlags(
            LayoutParams.FLAG_FULLSCREEN,
            LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.layout_description_activity)
        val descriptionText = findViewById<AppCompatTextView>(R.id.description_text)
        // Lets the description TextView scroll its own text, so long bodies work without a
        // surrounding ScrollView.
        descriptionText.movementMethod = ScrollingMovementMethod()
        // A missing "id" extra defaults to 1, so the screen then shows the first entry's title,
        // text and banners.
        val id = intent.getIntExtra("id", 1)
        // Any id from 1 to 9 fills the title, body and banner backgrounds; any other id leaves
        // whatever the layout itself defines.
        SetDescriptionText(id)
        val small_banner = findViewById<RelativeLayout>(R.id.small_banner)
        // Re-reads the id on every click and uses its parity to pick a URL. For example, id 4 is
        // even, so it opens GAME_PAGE_URL; id 3 is odd, so it opens GAME_PAGE_URL2. An empty URL
        // makes the click do nothing.
        small_banner.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (intent.getIntExtra("id", 1) % 2 == 0) {
                    if (GAME_PAGE_URL.isNotEmpty()) {
                        RedirectToPage(this@Ralvorio_Description_Smart, GAME_PAGE_URL)
                    }
                } else {
                    if (GAME_PAGE_URL2.isNotEmpty()) {
                        RedirectToPage(this@Ralvorio_Description_Smart, GAME_PAGE_URL2)
                    }
                }
            }
        })
        val large_banner = findViewById<RelativeLayout>(R.id.large_banner)
        // Mirrors the small banner with the two URLs swapped. For example, id 4 opens
        // GAME_PAGE_URL2 and id 3 opens GAME_PAGE_URL, so for any id the two banners never lead to
        // the same URL variable.
        large_banner.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (intent.getIntExtra("id", 1) % 2 == 0) {
                    if (GAME_PAGE_URL2.isNotEmpty()) {
                        RedirectToPage(this@Ralvorio_Description_Smart, GAME_PAGE_URL2)
                    }
                } else {
                    if (GAME_PAGE_URL.isNotEmpty()) {
                        RedirectToPage(this@Ralvorio_Description_Smart, GAME_PAGE_URL)
                    }
                }
            }
        })

        //Load Fb Int Ad
        if (intent.getStringExtra("facebook") != "null") {
            // This runs before the ad request. The listener below calls adprogress?.dismiss() only
            // when the interstitial is dismissed or fails to load, not when it loads or displays.
            adsDialogProgress()
            val fbIntertialAdRequest =
                InterstitialAd(this, intent.getStringExtra("facebook")).also { fbIntertialAd = it }
            fbIntertialAdRequest.loadAd(
                fbIntertialAdRequest.buildLoadAdConfig()
                    .withAdListener(object : InterstitialAdListener {
                        override fun onInterstitialDisplayed(ad: Ad) {
                        }

                        // Runs when the user closes the shown interstitial. It dismisses
                        // adprogress and destroys the ad object, so this instance is not shown
                        // again.
                        override fun onInterstitialDismissed(ad: Ad) {
                            adprogress?.dismiss()
                            fbIntertialAdRequest.destroy()
                        }

                        // A failed load is only logged, under the tag "----onError----", and
                        // adprogress is dismissed. There is no retry, so the screen simply
                        // continues without an interstitial.
                        override fun onError(ad: Ad, adError: AdError?) {
                            Log.e(
                                "----onError----",
                                "fbIntertialAdRequest---->" + adError?.getErrorMessage() + " "
                            )
                            adprogress?.dismiss()
                        }

                        // The ad is shown as soon as it finishes loading, so the interstitial
                        // appears over this screen without waiting for any user action.
                        override fun onAdLoaded(ad: Ad) {
                            // Show the ad
                            fbIntertialAdRequest.show()
                        }

                        override fun onAdClicked(ad: Ad) {
                        }

                        override fun onLoggingImpression(ad: Ad) {
                            // Interstitial ad impression logged callback
                        }
                    }).build()
            )
        }

        //Adding Native Template With The Main Container
        val containersLayout = findViewById<LinearLayout>(R.id.adsContainers)
        val nativeAdContainer = findViewById<NativeAdLayout>(R.id.native_ad_container)
        val admobTemplateView = findViewById<TemplateView>(R.id.admob_template)
        // Both the Facebook NativeAdLayout and the AdMob TemplateView are passed to
        // getAdsLoadingsNative along with their parent LinearLayout; which of them gets filled is
        // decided inside that RootClass helper.
        getAdsLoadingsNative(containersLayout, nativeAdContainer, admobTemplateView)

        //Adding Banner Container On The Bottom
        val bannerContainer = findViewById<LinearLayout>(R.id.bottom_ad)
        // The bottom LinearLayout is handed to RootClass's getAdsLoadingsBanner, which decides
        // what goes into it.
        getAdsLoadingsBanner(bannerContainer)
        val actionBack = findViewById<AppCompatImageView>(R.id.ActionBack)
        actionBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The back arrow in the custom action bar calls the standard back handling, so it
                // behaves the same as the system back button.
                onBackPressed()
            }
        })
    }

    /**
     * Maps an id to four resources: a label_menu string for the action bar title, a description
     * string for the body, and background drawables for the small and large banners. Each branch
     * looks up its views again with findViewById, so this must run after setContentView. For
     * example, id 5 gives label_menu_5, description_5, small_banner_five and banner_five.
     */
    private fun SetDescriptionText(id: Int) {
        // The when has no else branch, so an id such as 0 or 10 changes nothing and the layout's
        // default title, text and backgrounds stay in place.
        when (id) {
            1 -> {
                val actionTitle = findViewById<AppCompatTextView>(R.id.actionbar_title)
                actionTitle.text = resources.getString(R.string.label_menu_1)
                val description_text = findViewById<AppCompatTextView>(R.id.description_text)
                description_text.text = resources.getString(R.string.description_1)
                val small_banner = findViewById<RelativeLayout>(R.id.small_banner)
                small_banner.background = resources.getDrawable(R.drawable.small_banner_one)
                val large_banner = findViewById<RelativeLayout>(R.id.large_banner)
                large_banner.background = resources.getDrawable(R.drawable.banner_one)
            }

            2 -> {
                val actionTitle = findViewById<AppCompatTextView>(R.id.actionbar_title)
                actionTitle.text = resources.getString(R.string.label_menu_2)
                val description_text = findViewById<AppCompatTextView>(R.id.description_text)
                description_text.text = resources.getString(R.string.description_2)
                val small_banner = findViewById<RelativeLayout>(R.id.small_banner)
                small_banner.background = resources.getDrawable(R.drawable.small_banner_two)
                val large_banner = findViewById<RelativeLayout>(R.id.large_banner)
                large_banner.background = resources.getDrawable(R.drawable.banner_two)
            }

            3 -> {
                val actionTitle = findViewById<AppCompatTextView>(R.id.actionbar_title)
                actionTitle.text = resources.getString(R.string.label_menu_3)
                val description_text = findViewById<AppCompatTextView>(R.id.description_text)
                description_text.text = resources.getString(R.string.description_3)
                val small_banner = findViewById<RelativeLayout>(R.id.small_banner)
                small_banner.background = resources.getDrawable(R.drawable.small_banner_three)
                val large_banner = findViewById<RelativeLayout>(R.id.large_banner)
                large_banner.background = resources.getDrawable(R.drawable.banner_three)
            }

            4 -> {
                val actionTitle = findViewById<AppCompatTextView>(R.id.actionbar_title)
                actionTitle.text = resources.getString(R.string.label_menu_4)
                val description_text = findViewById<AppCompatTextView>(R.id.description_text)
                description_text.text = resources.getString(R.string.description_4)
                val small_banner = findViewById<RelativeLayout>(R.id.small_banner)
                small_banner.background = resources.getDrawable(R.drawable.small_banner_four)
                val large_banner = findViewById<RelativeLayout>(R.id.large_banner)
                large_banner.background = resources.getDrawable(R.drawable.banner_four)
            }

            5 -> {
                val actionTitle = findViewById<AppCompatTextView>(R.id.actionbar_title)
                actionTitle.text = resources.getString(R.string.label_menu_5)
                val description_text = findViewById<AppCompatTextView>(R.id.description_text)
                description_text.text = resources.getString(R.string.description_5)
                val small_banner = findViewById<RelativeLayout>(R.id.small_banner)
                small_banner.background = resources.getDrawable(R.drawable.small_banner_five)
                val large_banner = findViewById<RelativeLayout>(R.id.large_banner)
                large_banner.background = resources.getDrawable(R.drawable.banner_five)
            }

            6 -> {
                val actionTitle = findViewById<AppCompatTextView>(R.id.actionbar_title)
                actionTitle.text = resources.getString(R.string.label_menu_6)
                val description_text = findViewById<AppCompatTextView>(R.id.description_text)
                description_text.text = resources.getString(R.string.description_6)
                val small_banner = findViewById<RelativeLayout>(R.id.small_banner)
                small_banner.background = resources.getDrawable(R.drawable.small_banner_six)
                val large_banner = findViewById<RelativeLayout>(R.id.large_banner)
                large_banner.background = resources.getDrawable(R.drawable.banner_six)
            }

            // Branches 7 to 9 take their title and body strings from their own numbered resources,
            // but reuse banner drawables that also appear in earlier branches; for example, id 7
            // pairs small_banner_seven with banner_three.
            7 -> {
                val actionTitle = findViewById<AppCompatTextView>(R.id.actionbar_title)
                actionTitle.text = resources.getString(R.string.label_menu_7)
                val description_text = findViewById<AppCompatTextView>(R.id.description_text)
                description_text.text = resources.getString(R.string.description_7)
                val small_banner = findViewById<RelativeLayout>(R.id.small_banner)
                small_banner.background = resources.getDrawable(R.drawable.small_banner_seven)
                val large_banner = findViewById<RelativeLayout>(R.id.large_banner)
                large_banner.background = resources.getDrawable(R.drawable.banner_three)
            }

            8 -> {
                val actionTitle = findViewById<AppCompatTextView>(R.id.actionbar_title)
                actionTitle.text = resources.getString(R.string.label_menu_8)
                val description_text = findViewById<AppCompatTextView>(R.id.description_text)
                description_text.text = resources.getString(R.string.description_8)
                val small_banner = findViewById<RelativeLayout>(R.id.small_banner)
                small_banner.background = resources.getDrawable(R.drawable.small_banner_eight)
                val large_banner = findViewById<RelativeLayout>(R.id.large_banner)
                large_banner.background = resources.getDrawable(R.drawable.banner_one)
            }

            9 -> {
                val actionTitle = findViewById<AppCompatTextView>(R.id.actionbar_title)
                actionTitle.text = resources.getString(R.string.label_menu_9)
                val description_text = findViewById<AppCompatTextView>(R.id.description_text)
                description_text.text = resources.getString(R.string.description_9)
                val small_banner = findViewById<RelativeLayout>(R.id.small_banner)
                small_banner.background = resources.getDrawable(R.drawable.small_banner_five)
                val large_banner = findViewById<RelativeLayout>(R.id.large_banner)
                large_banner.background = resources.getDrawable(R.drawable.banner_five)
            }
        }
    }
}
