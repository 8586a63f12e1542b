/*
 * Loads the universal feed for a UniversalWidget and reports the outcome to both the factory
 * callback and the host listener in the params. load goes through requestData to RequestManager.
 * On success, image-set items are filtered out, the videos are handed to the view, the callback
 * gets the view, and the listener gets one map per item. On failure, both callback and listener
 * get the code and message. The loading flag drops overlapping requests; setView and setParams
 * must come before load, because the success path writes to the view and building the request
 * reads params.
 */
package app.universal;

import com.bytedance.sdk.dp.DPWidgetUniversalParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import api.ErrorMessages;
import net.RequestCallback;
import net.RequestManager;
import apiparams.RequestBuilder;
import response.ApiResponse;
import feed.FeedItem;
import app.helper.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UniversalPresenter {
    private UniversalWidget view;

    /**
     * Every request from this presenter uses this scene name.
     */
    private final String sceneName = "open_sv_daoliu_card";

    private DPWidgetUniversalParams params;

    /**
     * True from the start of a request until either response handler clears it.
     */
    private boolean loading = false;

    /**
     * 去掉图集数据
     *
     * @param items 数据集合
     * @return 视频数据集合
     */
    private List<FeedItem> filterVideos(List<FeedItem> items) {
        // Keeps the original order of the videos; a null input list would throw here.
        List<FeedItem> finalItems = new ArrayList<>();

        for (FeedItem item : items) {
            if (item.isVideo()) {
                finalItems.add(item);
            }
        }

        return finalItems;
    }

    /**
     * The sequence is: guard checks, set the flag, tell the listener the request started, then
     * issue the request with scene, source and article level taken from params.
     */
    private void requestData(boolean first, IDPWidgetFactory.Callback callback) {

        // With no callback, no request is made and the loading flag is left unchanged.
        if (callback == null) {
            LogUtil.log("UniversalPresenter", "UniversalPresenter IDPWidgetFactory.Callback is null");
            return;
        }

        // A second load while one is in flight returns without calling its callback at all.
        if (loading) {
            return;
        }

        loading = true;

        DPWidgetUniversalParams params = this.params;
        if (params != null && params.mListener != null) {
            // The host is told of the start before the request is sent.
            params.mListener.onDPRequestStart(null);
            LogUtil.log("UniversalPresenter", "onDPRequestStart");
        }


        RequestManager.getInstance().requestUniversal(new RequestCallback<ApiResponse>() {
            @Override
            public void onFailure(int code, String message, ApiResponse response) {
                LogUtil.log("UniversalPresenter", "universal interface error: " + code + ", " + message);

                // The flag is cleared before the callbacks run, so a callback may call load again.
                loading = false;

                if (callback != null) {
                    callback.onError(code, message);
                }

                notifyRequestFail(code, message, response);
            }

            @Override
            public void onSuccess(ApiResponse response) {
                List<FeedItem> items = response.getItems();

                items = filterVideos(items);     // 过滤图集数据

                LogUtil.log("UniversalPresenter", "universal interface response: " + items.size());


                // If every item was an image set, or the response had none, the caller gets error
                // -3; for example, three image-set items leave zero. The view keeps its old items
                // and the host listener is not notified on this path.
                if (items.size() == 0) {
                    loading = false;
                    if (callback != null) {
                        callback.onError(-3, ErrorMessages.getMessage(-3));
                    }
                    return;
                }

                loading = false;

                // The view gets the new items before onSuccess, so anything it builds from them
                // during the callback sees this response.
                view.setItems(items);

                if (callback != null) {
                    callback.onSuccess(view);
                }

                //接口数据加载成功回传给宿主
                notifyRequestSuccess(response);
            }
        }, RequestBuilder.create().setSceneName(sceneName).setSource("video_universal_interface")
                .setScene(params.mScene).setArticleLevel(params.mArticleLevel.getLevel()));
    }


    public void setParams(DPWidgetUniversalParams params) {
        this.params = params;
    }

    public void load(IDPWidgetFactory.Callback callback) {
        requestData(true, callback);
    }

    public void setView(UniversalWidget view) {
        this.view = view;
    }

    private void notifyRequestFail(int code, String msg, ApiResponse response) {
        if (params != null && params.mListener != null) {
            // Without a response there is no request id to pass, so the extra map is null.
            if (response == null) {
                params.mListener.onDPRequestFail(code, msg, null);
                LogUtil.log("UniversalPresenter", "onDPRequestFail: code = " + code + ", msg = " + msg);
            } else {
                // With a response, the host gets a map holding only the request id.
                Map<String, Object> map = new HashMap<>();
                String key_req_id = "req_id";
                map.put(key_req_id, response.getReqId());
                params.mListener.onDPRequestFail(code, msg, map);
                LogUtil.log("UniversalPresenter", "onDPRequestFail: code = " + code + ", msg = " + msg + ", map = " + map.toString());
            }
        }
    }

    private void notifyRequestSuccess(ApiResponse response) {
        if (params != null && params.mListener != null) {
            // A null response is reported to the host as error -3 rather than as success.
            if (response == null) {
                params.mListener.onDPRequestFail(-3, ErrorMessages.getMessage(-3), null);
                LogUtil.log("UniversalPresenter", "onDPRequestFail: code = -3, msg = " + ErrorMessages.getMessage(-3));
                return;
            }

            // This reads the unfiltered response items, so image sets appear here too; for
            // example, two videos and one image set give the widget two items but the host three
            // maps.
            List<FeedItem> dpItem = response.getItems();
            if (null != dpItem && !dpItem.isEmpty()) {
                List<Map<String, Object>> list = new ArrayList<>();

                // Every map repeats the request id; author_name is present only for items that
                // have an author.
                Map<String, Object> map = new HashMap<>();
                for (FeedItem feedItem : dpItem) {
                    String key_req_id = "req_id";
                    map.put(key_req_id, response.getReqId());
                    String key_group_id = "group_id";
                    map.put(key_group_id, feedItem.getGroupId());
                    String key_title = "title";
                    map.put(key_title, feedItem.getTitle());
                    String key_video_duration = "video_duration";
                    map.put(key_video_duration, feedItem.getVideoDuration());
                    String key_video_size = "video_size";
                    map.put(key_video_size, feedItem.getVideoSize());
                    String key_category = "category";
                    map.put(key_category, feedItem.getCategory());
                    if (null != feedItem.getAuthor()) {
                        String key_author_name = "author_name";
                        map.put(key_author_name, feedItem.getAuthor().getName());
                    }
                    list.add(map);
                    // A fresh map per item keeps the list entries from sharing one map.
                    map = new HashMap<>();
                }
                params.mListener.onDPRequestSuccess(list);
                for (int i = 0; i < list.size(); i++) {
                    LogUtil.log("UniversalPresenter", "onDPRequestSuccess i = " + i + ", map = " + list.get(i).toString());
                }
            } else {
                // An empty or null item list reaches the host as error -3.
                params.mListener.onDPRequestFail(-3, ErrorMessages.getMessage(-3), null);
                LogUtil.log("UniversalPresenter", "onDPRequestFail: code = -3, msg = " + ErrorMessages.getMessage(-3));
            }
        }
    }
}
