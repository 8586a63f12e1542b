/*
 * Holds ad, WeChat and analytics identifiers as compile-time constants. It also holds a reward id
 * list that the init block fills with four entries when the object is first initialized, and four
 * mutable web strings that start empty.
 */
package com.utils.library.utils

import java.util.LinkedList

object AdConstant {

    const val ADS_APP_ID = "YOUR_ADS_APP_ID" //接入key
    const val ADS_APP_KEY = "YOUR_ADS_APP_KEY" //接入key

    const val ADS_SPLASH_ID = "YOUR_ADS_SPLASH_ID" //开屏id
    /**
     * Reading this list triggers object initialization. Const values are inlined, so reading them
     * does not.
     */
    val rewardIdsList = LinkedList<String>()
    const val InterstitialVideoImage = "YOUR_INTERSTITIAL_ID" //插屏id
    const val native_id = "YOUR_NATIVE_ID" //导航原生 和 下载页原生
    const val banner_id ="YOUR_BANNER_ID" //导航banner
    const val CORE_AD_SDK_KEY = "YOUR_CORE_AD_SDK_KEY"


    init {
        rewardIdsList.add("YOUR_REWARD_ID_1") //激励id
        rewardIdsList.add("YOUR_REWARD_ID_2") //激励id
        rewardIdsList.add("YOUR_REWARD_ID_3") //激励id
        rewardIdsList.add("YOUR_REWARD_ID_4") //激励id

    }


    /**
     * Starts empty and is shared by every reader of the object.
     */
    var web1 = ""

    var web2 = ""

    var web3 = ""

    var web4 = ""

    const val wxId = "YOUR_WX_APP_ID"

    const val wxSecretID = "YOUR_WX_SECRET" //接入key

    const val DATA_EYE_ID = "YOUR_DATA_EYE_ID" //接入key


}
