package com.renritra.iidentifier.ui;

import android.app.Activity;
import strings.StringDecoder;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import cn.dataeye.android.DataEyeAnalyticsSDK;
import cn.dataeye.android.DataEyeConfig;
import cn.dataeye.android.DataEyeFirstEvent;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.renritra.iidentifier.ui.track.BiKeyEventModel;
import com.renritra.iidentifier.utils.BiDevice;
import com.renritra.iidentifier.utils.BiExecutor;
import com.renritra.iidentifier.utils.BiFormat;
import com.renritra.iidentifier.utils.BiHttpURLConnection;
import com.renritra.iidentifier.utils.BiLog;
import com.renritra.iidentifier.utils.BiNetwork;
import com.renritra.iidentifier.utils.BiPreference;
import com.renritra.iidentifier.utils.BiUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Bi {
    
    private static DataEyeAnalyticsSDK sThinkingAnalyticsSDK;

    private Bi(Builder builder) {

    }

    /**
     * BI
     */
    public static void flush() {
        if (sThinkingAnalyticsSDK != null) {
            sThinkingAnalyticsSDK.flush();
        }
    }
    
    private static String getBaseUrl() {
        String url = BiPreference.getString(StringDecoder.decode(""));
        if (!TextUtils.isEmpty(url)) {
            return url;
        }
        url = BiPreference.getBoolean(StringDecoder.decode("")) ?
                "SXmghDwoETzjxig0K5+UMCKfkpISzo8KwZZAfb3b" : "SXmghHU9ESKkgXVvNdnEaXzLzNZHgskdlNZMIrWEb4s=";
        return StringDecoder.decode(url);
    }
    
    /**
     * ID
     */
    public static String getDeviceId() {
        if (sThinkingAnalyticsSDK != null) {
            return sThinkingAnalyticsSDK.getDeviceId();
        }
        return "";
    }

    /**
     * ID
     */
    public static String getDistinctId() {
        if (sThinkingAnalyticsSDK != null) {
            return sThinkingAnalyticsSDK.getDistinctId();
        }
        return "";
    }

    /**
     * ID
     */
    public static String getId(Context context){
        return  BiDevice.getAndroidId(context);
    }
    /**
     * 获取BI示例
     */
    public static DataEyeAnalyticsSDK getThinkingAnalyticsSDK() {
        if (sThinkingAnalyticsSDK != null) {
            return sThinkingAnalyticsSDK;
        }
        return null;
    }

    /**
     * H5 上报
     * 上报 H5 子渠道参数与设备标识
     */
    public static void h5Report(final Context context){
        BiExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String token = BiPreference.getString(StringDecoder.decode("")

                    );
                    if (TextUtils.isEmpty(token)){
                        BiLog.e(StringDecoder.decode(""),StringDecoder.decode(""));
                        return;
                    } else {
                        BiLog.e(StringDecoder.decode(""),StringDecoder.decode("")+token);
                    }
                    String url = getBaseUrl() + StringDecoder.decode("")
                            + token
                            +StringDecoder.decode("")

                            + BiDevice.getOAID(context)
                            + StringDecoder.decode("")

                            + BiDevice.getAndroidId(context)
                            + StringDecoder.decode("")
                            + BiDevice.getIMEI(context)
                            + StringDecoder.decode("")
                            + System.currentTimeMillis()


                            ;
                    BiLog.e(StringDecoder.decode(""),url);
                    String result = BiHttpURLConnection.get(url);
                    BiLog.e(StringDecoder.decode(""),


                            BiFormat.jsonFormat(result)

                            );
                } catch (Exception e) {
                    BiLog.e(StringDecoder.decode(""),e.getMessage());
                }

            }
        });
    }
    /**
     * 引用
     * 开始执行
     */
    public static  DataEyeAnalyticsSDK initBI(Context context, String appId, String dataEyeUrl, String channel) {
        return initBI(context, appId, dataEyeUrl, channel, false);
    }

    /**
     * 展示上报
     */
    public static void impressionReport(final Context context, final double ecpm){
        BiExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {

                    String url = getBaseUrl() + StringDecoder.decode("")
                            + StringDecoder.decode("") + ecpm
                            +StringDecoder.decode("")
                            + BiDevice.getAndroidId(context)
                            + StringDecoder.decode("")
                            + context.getPackageName()
                            ;
                    BiLog.e(StringDecoder.decode(""),url);
                    String result = BiHttpURLConnection.get(url );
                    BiLog.e(StringDecoder.decode(""), BiFormat.jsonFormat(result));
                } catch (Exception e) {
                    BiLog.e(StringDecoder.decode(""),e.getMessage());
                }
            }
        });
    }

    /**
     * 配置
     */
    private  static DataEyeConfig initConfig(Context context, String appId, String dataEyeUrl, boolean isDebug) {
        DataEyeConfig config = DataEyeConfig.getInstance(context, appId, dataEyeUrl);
        if (isDebug) {
            config.setMode(DataEyeConfig.ModeEnum.DEBUG);
        }
        return config;
    }

    public static class Builder {
        private Application context;
        private String path;
        private String page;
        private String channel;
        private String dataEyeId;
        private String dataEyeUrl;
        private String url;
        private String h5Key;
        private boolean isDebug;
        private boolean isLog;
        private boolean isMultiProcess;

        public Builder(Application context) {
            this.context = context;
        }

        /**
         * 设置日志输出
         */
        public Builder setLog(boolean isLog) {
            this.isLog = isLog;
            return this;
        }

        /**
         * 设置输出
         */
        public Builder setDebug(boolean isDebug) {
            this.isDebug = isDebug;
            return this;
        }

        /**
         * 设置接口地址
         */
        public Builder setURL(String url) {
            this.url = url;
            return this;
        }

        /**
         * 设置排除路径
         */
        public Builder setExcludePath(String path){
            this.path = path;
            return this;
        }
        /**
         * 设置排除页面
         */
        public Builder setExcludeUI(String page) {
            this.page = page;
            return this;
        }

        /**
         * 设置排除页面
         */
        public Builder setExcludeUI(Class<? extends Activity>... classes) {
            StringBuilder builder = new StringBuilder();
            if (null != classes && classes.length > 0) {
                for (int i=0; i<classes.length; i++) {
                    if (classes[i] != null) {
                        builder.append(classes[i].getName());
                    }
                    builder.append(StringDecoder.decode(""));
                }
            }
            this.page = builder.toString();
            return this;
        }

        /**
         * 设置数据中心
         */
        public Builder setDataEye(String dataEyeId) {
            this.dataEyeId = dataEyeId;
            this.dataEyeUrl = StringDecoder.decode("");
            return this;
        }

        /**
         * 设置数据中心
         */
        public Builder setDataEye(String dataEyeId, String dataEyeUrl) {
            this.dataEyeId = dataEyeId;
            this.dataEyeUrl = dataEyeUrl;
            return this;
        }

        /**
         * 设置H5的key 这个是手动来的key
         */
        public Builder setH5key(String h5Key) {
            this.h5Key = h5Key;
            return this;
        }

        /**
         * 设置渠道
         */
        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        /**
         * 设置多进程
         */
        public Builder setMultiProcess(boolean isMultiProcess) {
            this.isMultiProcess = isMultiProcess;
            return this;
        }


        /**
         * 构建
         */
        public Bi build() {
            if (context == null) {
                throw new RuntimeException(StringDecoder.decode(""));
            }
            /** 多进程 */
            if (!initMultiProcess(context, isMultiProcess)) {
                return new Bi(this);
            }
            /** 业务 */
            initLife(context);
            /** 日志 **/
            if (isLog) {
                initLog(true);
            }
            /** 调试 */
            if (isDebug) {
                initDebug(true);
            }
            /** 设置接口地址 */
            if (!TextUtils.isEmpty(url)) {
                BiPreference.pushString(StringDecoder.decode(""), url);
            }
            /** 设置排除路径 */
            if (!TextUtils.isEmpty(path)) {
                initExcludePath(path);
            }
            /** 设置排除页面 */
            if (!TextUtils.isEmpty(page)) {
                initExcludeUI(page);
            }
            /** 设置数据中心 申请AppID与申请服务器地址 */
            if (!TextUtils.isEmpty(dataEyeId) && !TextUtils.isEmpty(dataEyeUrl)) {
                Bi.initBI(context, dataEyeId, dataEyeUrl, channel, isDebug);
            }
            /** 设置H5 */
            if (!TextUtils.isEmpty(h5Key)) {
                BiPreference.pushString(StringDecoder.decode(""), h5Key);
            }
            return new Bi(this);
        }
    }

    /**
     * 日志形式
     */
    public static void initLog(boolean isLog) {
        BiLog.init(isLog);
    }


    /**
     * 增加用户属性
     */
    public static void initUserProperty(JSONObject property) {
        try {
            if (null != property && null != sThinkingAnalyticsSDK) sThinkingAnalyticsSDK.user_set(property);
        } catch (Exception e) {}
    }

    /**
     * 调试
     */
    public static void initDebug(boolean isDebug) {
        BiPreference.pushBoolean(StringDecoder.decode(""), isDebug);
    }

    public static void initExcludePath(String path){
        BiPreference.pushString(StringDecoder.decode("") , path);
    }


    /**
     * 设置排除页面
     */
    public static void initExcludeUI(String page) {
        BiPreference.pushString(StringDecoder.decode("") , page);
    }

    /**
     * 设置排除页面
     */
    public static void initExcludeUI(Class<Activity>... classes) {
        StringBuilder builder = new StringBuilder();
        if (null != classes && classes.length > 0) {
            for (int i=0; i<classes.length; i++) {
                if (classes[i] != null) {
                    builder.append(classes[i].getName());
                }
                builder.append(StringDecoder.decode(""));
            }
        }
        initExcludeUI(builder.toString());
    }

    /**
     * 设置ECPM
     */
    public static void initKeyEvent(Context context, String ecpm) {
        BiLog.e(StringDecoder.decode(""),StringDecoder.decode(""));
        if (null == context) {
            BiLog.e(StringDecoder.decode(""),StringDecoder.decode(""));
            return;
        }
        if (TextUtils.isEmpty(ecpm)) {
            BiLog.e(StringDecoder.decode(""),StringDecoder.decode(""));
            return;
        }
        BiPreference.pushString(StringDecoder.decode(""), ecpm);
        BiPreference.pushString(StringDecoder.decode(""), BiDevice.getAndroidId(context));
        BiPreference.pushString(StringDecoder.decode(""), context.getPackageName());
        BiPreference.pushLong(StringDecoder.decode(""), BiKeyEventModel.getActiveTime(ecpm));
    }

    /**
     * 业务
     */
    public static void initLife(Context context) {
        BiPreference.setApplication(context);
        BiLife.getInstance(context);
        initOAID(context);
    }
    /**
     *   可选，当有多个进程上报统计时，可以通过 setMultiProcess(true) 方法设置为多进程模式，默认为关闭状态。
     */
    public static boolean initMultiProcess(Context context, boolean isMultiProcess) {
        /** 如果开启，不用判断是主进程还是子进程 */
        if (isMultiProcess) return true;
        /** 主进程加载 */
        return context.getPackageName().equals(BiDevice.getProcessName(context));
    }

    /**
     * OAID
     */
    private static void initOAID(Context context){
        try {
            int code=  MdidSdkHelper.InitSdk(context, true, new IIdentifierListener() {
                @Override
                public void OnSupport(boolean b, IdSupplier idSupplier) {
                    if (idSupplier != null) {

                        String oaid = idSupplier.getOAID();
                        BiLog.e(StringDecoder.decode(""), StringDecoder.decode("") + oaid);

                        BiPreference.pushString(StringDecoder.decode("") , oaid);



                    }
                }
            });
            Log.e(StringDecoder.decode(""), StringDecoder.decode("")+code);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 子渠道
     */
    public static void initSubChannel(String subChannelName){

        try {


            if (!TextUtils.isEmpty(subChannelName)){
                JSONObject properties = new JSONObject();
                properties.put(StringDecoder.decode(""), subChannelName);
                if (sThinkingAnalyticsSDK != null) {
                    sThinkingAnalyticsSDK.user_set(properties);

                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * 配置
     */
    public static  DataEyeAnalyticsSDK initBI(Context context, String appId, String dataEyeUrl, String channel, boolean isDebug) {
        if (context == null) {
            throw new RuntimeException(StringDecoder.decode(""));
        }
        if (TextUtils.isEmpty(appId)) {
            throw new RuntimeException(StringDecoder.decode(""));
        }
        if (TextUtils.isEmpty(dataEyeUrl)) {
            throw new RuntimeException(StringDecoder.decode(""));
        }
        if (TextUtils.isEmpty(channel)) {
            throw new RuntimeException(StringDecoder.decode(""));
        }

        try {
            DataEyeAnalyticsSDK.calibrateTimeWithNtp(StringDecoder.decode(""));

            sThinkingAnalyticsSDK = DataEyeAnalyticsSDK.sharedInstance(initConfig(context, appId, dataEyeUrl, isDebug));

            if (BiLog.isDebug()) {
                DataEyeAnalyticsSDK.enableTrackLog (true);
                BiLog.d(StringDecoder.decode(""),StringDecoder.decode("")+ sThinkingAnalyticsSDK.getDeviceId());
            }
            /** 设置首次事件 */
            setUserFirst(context, channel);
            /** 用户渠道属性 */
            setUserChannel(context, channel);
            /** 设置BI常用属性 */
            setVersionCode(context, channel);
            /** 设置自动追踪时间 */
            setTrackTime(context);
            /** 开启自动 */
            List<DataEyeAnalyticsSDK.AutoTrackEventType> types = new ArrayList<>();
            types.add(DataEyeAnalyticsSDK.AutoTrackEventType.APP_INSTALL);
            types.add(DataEyeAnalyticsSDK.AutoTrackEventType.APP_START);
            types.add(DataEyeAnalyticsSDK.AutoTrackEventType.APP_END);
            if (!BiLog.isDebug()) {
                types.add(DataEyeAnalyticsSDK.AutoTrackEventType.APP_CRASH);
            }
            sThinkingAnalyticsSDK.enableAutoTrack(types);
        } catch (Exception e) {

        }
        return sThinkingAnalyticsSDK;
    }

    /**
     * 首次
     */
    private static void setUserFirst(Context context, String channel) {
        try {
            
            if (!TextUtils.isEmpty(BiDevice.getAndroidId(context))) {
                JSONObject properties = new JSONObject();
                /** 激活 */
                properties.put(StringDecoder.decode(""), 0);

                properties.put(StringDecoder.decode(""), channel);// 付费渠道
                properties.put(StringDecoder.decode(""),  BiDevice.getVersionCode(context));// 版本号
                properties.put(StringDecoder.decode(""),  BiDevice.getProcessName(context));// 进程名称

                DataEyeFirstEvent event = new DataEyeFirstEvent(StringDecoder.decode(""), properties);
                event.setFirstCheckId(BiDevice.getAndroidId(context));
                if (sThinkingAnalyticsSDK != null) {
                    sThinkingAnalyticsSDK.track(event);
                }
            }
        } catch (JSONException e) {}
    }

    /**
     * 渠道
     */
    private static void setUserChannel(Context context, String channel) {

        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(""), channel);
            properties.put(StringDecoder.decode(""), BiUtil.readMetaDataFromApplication(context));

            if (sThinkingAnalyticsSDK != null) {
                sThinkingAnalyticsSDK.user_set(properties);
                
            }

        } catch (JSONException e) {}
    }

    /**
     * 默认
     */
    private static void setVersionCode(Context context, String channel) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(""),  BiDevice.getVersionCode(context));// 版本号
            properties.put(StringDecoder.decode(""), channel);// 付费渠道
            properties.put(StringDecoder.decode(""),  BiDevice.getProcessName(context));// 进程名称
            properties.put(StringDecoder.decode(""), BiDevice.getHarmonyVersion());
            if (sThinkingAnalyticsSDK != null) {
                sThinkingAnalyticsSDK.setSuperProperties(properties);

            }
        } catch (JSONException e) {}
    }

    /**
     * 自动追踪时间
     */
    private static void setTrackTime(final Context context) {
        if (sThinkingAnalyticsSDK != null) {
            DataEyeAnalyticsSDK.DynamicSuperPropertiesTracker trackTime = new DataEyeAnalyticsSDK.DynamicSuperPropertiesTracker() {
                @Override
                public JSONObject getDynamicSuperProperties() {
                    JSONObject properties = new JSONObject();
                    try {
                        /** 追踪事件 */
                        properties.put(StringDecoder.decode(""), System.currentTimeMillis());
                        /** 网络状态 */
                        properties.put(StringDecoder.decode(""), BiNetwork.isNetConnected(context));
                    } catch (JSONException e) {}
                    return properties;
                }
            };
            sThinkingAnalyticsSDK.setDynamicSuperPropertiesTracker(trackTime);
        }
    }
    
    /**
     * 自定义事件
     */
    public static void track(BiEventModel model) {
        if (sThinkingAnalyticsSDK != null) {
            sThinkingAnalyticsSDK.track(model.getEventName(), model.getPropertiesJsonObject());
        }
    }

    /**
     * 属性
     */
    public static void track(JSONObject jsonObject) {
        if (sThinkingAnalyticsSDK != null) {
            sThinkingAnalyticsSDK.setSuperProperties(jsonObject);
        }
    }

    /**
     * 自定义事件
     */
    public static void track(String eventName, JSONObject jsonObject) {
        if (sThinkingAnalyticsSDK != null) {
            sThinkingAnalyticsSDK.track(eventName, jsonObject);
        }
    }

    /**
     * WebView 上报
     */
    public static void track(WebView webView) {
        if (sThinkingAnalyticsSDK != null && webView!= null) {
            sThinkingAnalyticsSDK.setJsBridge(webView);
        }
    }

    /**
     * BI上报
     */
    public static void keyEventReport(int adType) {
        keyEventReport(adType,"",-1.0);
    }

    /**
     * KeyEvent
     */
    public static void keyEventReportNotLimit(final Context context, final int adType){
        BiExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String url = getBaseUrl() + StringDecoder.decode("")
                            + StringDecoder.decode("")
                            + adType
                            +StringDecoder.decode("")
                            + BiDevice.getAndroidId(context)
                            + StringDecoder.decode("")
                            + context.getPackageName()


                            ;
                    BiLog.e(StringDecoder.decode(""),url);
                    String result = BiHttpURLConnection.get(url );
                    BiLog.e(StringDecoder.decode(""), BiFormat.jsonFormat(result));
                } catch (Exception e) {
                    BiLog.e(StringDecoder.decode(""),e.getMessage());
                }
            }
        });
    }
    /**
     * 上报
     */
    public static void keyEventReport(final int adType, final String adNetwork, final double eCPM) {
        String keyEvent = BiPreference.getString(StringDecoder.decode(""));
        if (TextUtils.isEmpty(keyEvent)) {
            BiLog.e(StringDecoder.decode(""),StringDecoder.decode(""));
            return;
        }
        boolean isReport = BiKeyEventModel.isReport(adType, adNetwork, keyEvent);
        if (isReport) {
            BiLog.e(StringDecoder.decode(""),StringDecoder.decode(""));
            BiExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        String url = getBaseUrl() + StringDecoder.decode("")
                                + StringDecoder.decode("")
                                + adType
                                +StringDecoder.decode("")
                                + BiPreference.getString(StringDecoder.decode(""))
                                + StringDecoder.decode("")
                                + BiPreference.getString(StringDecoder.decode(""))
                                + (eCPM == -1 ? "" : StringDecoder.decode("") + eCPM)
                                + StringDecoder.decode("")
                                + BiPreference.getLong(StringDecoder.decode(""))
                                ;
                        BiLog.e(StringDecoder.decode(""),url);
                        String result = BiHttpURLConnection.get(url );
                        BiLog.e(StringDecoder.decode(""), BiFormat.jsonFormat(result));
                    } catch (Exception e) {
                        BiLog.e(StringDecoder.decode(""),e.getMessage());
                    }
                }
            });
        }
    }
    /**
     * H5 WZ上报
     */
    public static void wzReport(final Context context, final String wz ,final String stateId){
        BiExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String url = getBaseUrl() + StringDecoder.decode("")
                            + StringDecoder.decode("")
                            + wz
                            + StringDecoder.decode("")
                            + stateId
                            +StringDecoder.decode("")
                            + BiDevice.getAndroidId(context)
                            + StringDecoder.decode("")
                            + context.getPackageName()


                            ;
                    BiLog.e(StringDecoder.decode(""),url);
                    String result = BiHttpURLConnection.get(url );
                    BiLog.e(StringDecoder.decode(""), BiFormat.jsonFormat(result));
                } catch (Exception e) {
                    BiLog.e(StringDecoder.decode(""),e.getMessage());
                }
            }
        });
    }

}
