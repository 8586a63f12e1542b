/*
 * Wraps reward backend calls as suspend functions; each collects one request flow and passes the
 * parsed response to a success callback, or the server error text to an error callback.
 * fetchShumengId first gets a device id through a listener, stores it in AppStore, then requests
 * "points.bonus.cash" with that id and the stored weixin id. takeBonus, withdrawByWechat and
 * withdrawRed also advance a local task chain in KeyValueStore. A bonus counts only after the gold
 * flag is set, and a withdrawal only after the bonus flag, each step reporting a TASK_PROGRESS
 * event.
 */
package app.points

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cn.shuzilm.core.Listener
import cn.shuzilm.core.Main
import com.galmera.clibrary.bi.NetEventType
import com.galmera.clibrary.bi.net.GeneralBiTractUtils
import com.galmera.clibrary.net.model.response.BonusPopPullResponse
import com.galmera.clibrary.net.model.response.BonusShowResponse
import com.galmera.clibrary.net.model.response.CashExtractListResponse
import com.galmera.clibrary.net.model.response.CashResponse
import com.galmera.clibrary.net.model.response.ExtractBonusResponse
import com.galmera.clibrary.net.model.response.ExtractCashHistoryResponse
import com.galmera.clibrary.net.model.response.WithDrawlsResponse
import com.galmera.clibrary.net.okcore.catchError
import com.galmera.clibrary.net.okcore.okhttpFlowRequest
import com.galmera.clibrary.net.okcore.okhttpFlowRequestList
import com.renritra.iidentifier.utils.BiDevice
import com.pu.una.net.KeyModel
import prefs.AppPrefs
import h6.AppStore
import h6.KeyValueStore

/**
 * Holds no fields; all shared data lives in AppStore, AppPrefs and KeyValueStore.
 */
class RewardApi {

    /**
     * The id arrives through the listener, so onResult and onError run from coroutines launched in
     * the handler, not from this call itself.
     */
    suspend fun fetchShumengId(
        activity : FragmentActivity,
        onResult : (Boolean) -> Unit,
        onError : (String) -> Unit,
    ) {
        // Logs a start event before the query, so the tracked "shumeng_id" events show calls whose
        // handler never reported an id.
        GeneralBiTractUtils.tractEventJson( "shumeng_id" , mapOf("start" to "开始调用") )
        Main.getQueryID(
            activity ,
            BiDevice.getMetaValue(activity , "CHANNEL") ,
            "optMsg" ,
            1 ,
            object : Listener
            {
                // The id may be null; a null id is logged as an empty string and not stored, so
                // the request below sends whatever id AppStore already held.
                override fun handler(did : String?)
                {
                    GeneralBiTractUtils.tractEventJson( "shumeng_id" , mapOf("id" to did.orEmpty()) )
                    did?.let { AppStore.setDid( it ) }
                    if (activity is AppCompatActivity){
                        // Launching in the activity's lifecycleScope ties the request to the
                        // activity, so it is cancelled when the activity is destroyed.
                        activity.lifecycleScope.launchWhenCreated {
                            activity.lifecycle.repeatOnLifecycle( Lifecycle.State.CREATED ) {
                                AppStore.getDid()
                                activity.lifecycleScope.launchWhenCreated {
                                    activity.lifecycle.repeatOnLifecycle( Lifecycle.State.CREATED ) {
                                        // Sends the device id and stored weixin id. A server error
                                        // goes to onError, and catchError absorbs other failures
                                        // without calling either callback. onResult(true) runs for
                                        // each emitted response, whose content is not read.
                                        okhttpFlowRequest(
                                            "points.bonus.cash" ,
                                            ExtractBonusResponse::class.java ,
                                            KeyModel.create().of( "did", AppStore.getDid()).of( "weixinId", AppPrefs.getWeixinId() )
                                        ) { res -> onError(res.error) }
                                           .catchError {}
                                            .collect { onResult(true) }
                                    }
                                }
                            }
                        }
                    }
                    else {
                        activity.lifecycleScope.launchWhenCreated {
                            activity.lifecycle.repeatOnLifecycle( Lifecycle.State.CREATED ) {
                                AppStore.getDid()
                                activity.lifecycleScope.launchWhenCreated {
                                    activity.lifecycle.repeatOnLifecycle( Lifecycle.State.CREATED ) {
                                        okhttpFlowRequest(
                                            "points.bonus.cash" ,
                                            ExtractBonusResponse::class.java ,
                                            KeyModel.create().of( "did", AppStore.getDid()).of( "weixinId", AppPrefs.getWeixinId() )
                                        ) { res -> onError(res.error) }
                                            .catchError {}
                                            .collect { onResult(true) }
                                    }
                                }
                            }
                        }
                    }
                }

            }
        )
    }


    suspend fun pullBonusPop(
        onSuccess : (List<BonusPopPullResponse>) -> Unit ,
        onError : (String) -> Unit ,
    ) {
        // Each emitted list is copied with toList before it reaches onSuccess.
        okhttpFlowRequestList( "points.bonus.pull" , BonusPopPullResponse::class.java
        ) { res -> onError( res.error ) }.catchError {}.collect {
            onSuccess( it.toList() )
        }
    }


    suspend fun takeBonus(
        cashId : Int ,
        takeAll : Boolean ,
        onSuccess : (BonusShowResponse) -> Unit ,
        onError : (String) -> Unit ,
    ) {
        // Claims the bonus identified by cashId, with takeAll sent unchanged.
        okhttpFlowRequest(
            "points.bonus.take" ,
            BonusShowResponse::class.java ,
            KeyModel.create().of( "cashId" , cashId ).of( "takeAll" , takeAll )
        ) { res -> onError( res.error ) }.catchError {}.collect {

            //任务进度
            if (KeyValueStore.getInstance().getBoolean("ISTAKE_GOLD_KEY")){
                    // Sets the bonus flag only when the gold flag is already true, so the chain
                    // advances in order gold, bonus, withdrawal. The flag and the task "3" event
                    // are written before onSuccess runs.
                    KeyValueStore.getInstance().putBoolean("ISTAKE_BONUS_KEY",true)
                GeneralBiTractUtils.tractEventMap(NetEventType.TASK_PROGRESS.value, mapOf("task" to "3"))
            }
            onSuccess( it)
        }
    }



    suspend fun showBonus(
        onSuccess : (BonusShowResponse ) -> Unit ,
        onError : (String) -> Unit ,
    ) {
        // Requests the current bonus state with no parameters.
        okhttpFlowRequest(
            "points.bonus.show" ,
            BonusShowResponse::class.java
        ) { res -> onError( res.error ) }.catchError {}.collect {
            onSuccess( it )
        }
    }


    suspend fun withdrawByWechat(
        taskId : Long ,
        onSuccess : (String) -> Unit ,
        onFailure : (Int, String) -> Unit ,
    ) {
        // A positive taskId ties the withdrawal to that task: taskId 7 sends method WECHAT and
        // taskId 7, while 0 or a negative value sends only the method.
        val model = if(taskId > 0) {
            KeyModel.create().of( "method" , "WECHAT" ).of( "taskId" , taskId )
        } else {
            KeyModel.create().of("method" , "WECHAT")
        }
        // Failures pass the server code, converted to Int, together with the error text, unlike
        // the other calls, which pass only the text.
        okhttpFlowRequest(
            "points.withdraw.new" ,
            CashResponse::class.java ,
            model
        ) { res -> onFailure( res.code.toInt(), res.error ) }.catchError {}.collect {

            //任务进度
            if (KeyValueStore.getInstance().getBoolean("ISTAKE_BONUS_KEY")){
                // Needs the bonus flag from takeBonus. While that flag is true, every successful
                // withdrawal writes the flag again and reports task "4" again.
                KeyValueStore.getInstance().putBoolean("ISTAKE_WITHDRAWAL_KEY",true)
                GeneralBiTractUtils.tractEventMap(NetEventType.TASK_PROGRESS.value, mapOf("task" to "4"))
            }

            // Hands the cash amount to the caller as a string.
            onSuccess( it.cash.toString() )
        }
    }



    suspend fun loadPayRecords(
        onSuccess : (List<ExtractCashHistoryResponse>) -> Unit ,
        onError : (String) -> Unit ,
    ) {
        // Loads the payment history as a list and copies it before passing it on.
        okhttpFlowRequestList(
            "pay.record" ,
            ExtractCashHistoryResponse::class.java
        ) { res -> onError( res.error ) }.catchError {}.collect {
            onSuccess( it.toList() )
        }
    }


    suspend fun loadWithdrawTasks(
        onSuccess : (CashExtractListResponse) -> Unit ,
        onError : (String) -> Unit ,
    ) {
        // Loads the withdrawal tasks as one response object.
        okhttpFlowRequest(
            "points.withdraw.task" ,
            CashExtractListResponse::class.java
        ) { res -> onError( res.error ) }.catchError {}.collect {
            onSuccess( it )
        }
    }


    suspend fun withdrawRed(
        weixinId : String,
        onSuccess : (WithDrawlsResponse) -> Unit ,
        onError : (String) -> Unit ,
    ) {
        // Sends the given weixinId together with whatever device id AppStore holds; fetchShumengId
        // is where that id is stored.
        okhttpFlowRequest(
            "points.red.withdraw" ,
            WithDrawlsResponse::class.java ,
            KeyModel.create().of( "weixinId" , weixinId).of( "did" , AppStore.getDid())
        ) { res -> onError( res.error ) }.catchError {}.collect {
            //任务进度
            if (KeyValueStore.getInstance().getBoolean("ISTAKE_BONUS_KEY")){
                // Same progress step as in withdrawByWechat, so either withdrawal route sets the
                // withdrawal flag and reports task "4".
                KeyValueStore.getInstance().putBoolean("ISTAKE_WITHDRAWAL_KEY",true)
                GeneralBiTractUtils.tractEventMap(NetEventType.TASK_PROGRESS.value, mapOf("task" to "4"))
            }
            onSuccess( it )
        }
    }

}
