/*
 * Builds the encrypted request-parameter string for version 0 of an API and decodes version-0
 * responses back into feed items. Both sides share one framing: a two-character decimal header
 * length, then a header holding a two-digit version, a six-character key seed, an app id and a
 * seconds timestamp, followed by Base64 of AES-encrypted data. The data is keyed by a key derived
 * from that seed. Callers reach the shared instance through getInstance. The parse entry point
 * checks the version before delegating, and the build entry point simply delegates.
 */
package app.helper;

import android.text.TextUtils;
import android.util.Base64;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import app.widget.SdkGlobals;
import feed.FeedItem;
import net.RequestManager;
import parser.FeedItemParser;
import response.ApiResponse;

/**
 * v0 请求参数的生成与接口数据的解析
 */
public class ApiParamsParser {
    /**
     * volatile so the double-checked lock in getInstance hands other threads a fully constructed
     * instance.
     */
    private static volatile ApiParamsParser instance;

    private ApiParamsParser() {
    }

    public static ApiParamsParser getInstance() {
        if (instance == null) {
            synchronized (ApiParamsParser.class) {
                if (instance == null) {
                    instance = new ApiParamsParser();
                }
            }
        }
        return instance;
    }

    /**
     * 解析接口返回结果
     */
    public List<FeedItem> parseApiData(String content) {
        // Anything shorter than 20 characters is rejected with null before the fixed-offset
        // substrings below are taken.
        if (TextUtils.isEmpty(content) || content.length() < 20) {
            LogUtil.debug("ApiParamsUtil", "parse api data error, data not valid");
            return null;
        }
        // Characters 2 and 3 hold the version written by buildV0Params. A non-numeric value parses
        // as 0 and still takes the v0 path, while any other number returns null.
        String verStr = content.substring(2, 4);
        int ver = parseIntOrDefault(verStr, 0);
        if (ver != 0) {
            return null;
        }
        return parseV0Data(content);
    }

    /**
     * 常规v0请求所需要的参数
     *
     * @return request_params
     */
    public String getEncodedParams() {
        return buildV0Params();
    }

    // 以下单独的工具方法

    private int parseIntOrDefault(String str, int def) {
        // Any parse failure, including null input or a value too large for int, yields the default
        // instead of an exception.
        try {
            return Integer.parseInt(str);
        } catch (Throwable e) {
            return def;
        }
    }

    /**
     * Zero-pads num to width digits, so formatWithWidth(0, 2) gives "00", the version field of the
     * header.
     */
    private String formatWithWidth(int num, int width) {
        return String.format(Locale.getDefault(), "%0" + width + "d", num);
    }

    /**
     * Reads the header at fixed offsets, rejects it if its time field is already past, then
     * decodes, decrypts and parses the body, and every failure ends in null. Example: with a
     * length prefix of 24, the header is the first 26 characters, the key seed is characters 4 to
     * 9, and the time field is the last ten header characters.
     */
    private List<FeedItem> parseV0Data(String content) {
        try {
            // header 2byte
            String scHeader = content.substring(0, 2);
            // The prefix counts the header characters after itself, so the payload starts at 2 +
            // headerLen. An unparsable prefix becomes 0, which makes the 4..10 substring below
            // throw and land in the catch.
            int headerLen = parseIntOrDefault(scHeader, 0);
            String header = content.substring(0, 2 + headerLen);
            String enPart = header.substring(4, 10);
            // The last ten header characters are read as seconds since the epoch, and data whose
            // time is earlier than now is treated as expired.
            String validTime = header.substring(header.length() - 10);
            long exp = parseIntOrDefault(validTime, 0);
            long now = System.currentTimeMillis() / 1000;
            if (now > exp) {
                LogUtil.debug("ApiParamsUtil", "parse v0 expire data: " + exp);
                return null;
            }
            String dataPart = content.substring(2 + headerLen);
            // Flag 0 equals Base64.DEFAULT, the flag buildV0Params uses when encoding.
            byte[] encrypted = Base64.decode(dataPart.getBytes(), 0);
            // The key comes from the header's key seed, the same input buildV0Params used when
            // encrypting.
            byte[] decrypted = AesCipher.decrypt(encrypted, PrefStore.deriveKey(enPart));
            String dataStr = new String(decrypted);
            JSONObject object = JsonUtils.parse(dataStr);
            if (object == null || object.length() <= 0) {
                LogUtil.debug("ApiParamsUtil", "parse v0 json is null");
                return null;
            }
            ApiResponse response = FeedItemParser.parseResponse(object);
            if (!response.isSuccess()) {
                LogUtil.debug("ApiParamsUtil", "parse v0 rsp error: " + response.getCode() + ", " + response.getMessage());
                return null;
            }
            LogUtil.debug("ApiParamsUtil", "parse v0 result: " + response.getItems());
            // Every non-null item is marked as coming from cache. Null entries are skipped, not
            // removed, so they stay in the returned list.
            if (response.getItems() != null && !response.getItems().isEmpty()) {
                for (FeedItem it : response.getItems()) {
                    if (it != null) {
                        it.setFromCache(true);
                    }
                }
            }
            return response.getItems();
        } catch (Throwable e) {
            // Catching Throwable turns malformed input of any kind, from bad offsets to failed
            // decryption, into a logged null result.
            LogUtil.error("ApiParamsUtil", "parse v0 error: ", e);
        }
        return null;
    }

    /**
     * 获取v0的请求参数
     *
     * @return request_params
     */
    private String buildV0Params() {
        // 加密公共参数
        try {
            RequestManager requestManager = RequestManager.getInstance();
            // Every entry with a non-empty key is joined as key=value&. A null value is appended
            // by StringBuilder as the text null.
            Map<String, String> mapParams = requestManager.getParams(null);
            StringBuilder temp = new StringBuilder();
            for (Map.Entry<String, String> entry : mapParams.entrySet()) {
                String key = entry.getKey();
                if (!TextUtils.isEmpty(key)) {
                    temp.append(key)
                            .append("=")
                            .append(entry.getValue())
                            .append("&");
                }
            }
            // With no usable parameters the method returns null instead of encrypting an empty
            // string.
            if (temp.length() <= 0) {
                LogUtil.debug("ApiParamsUtil", "params v0 is null");
                return null;
            }
            // Drops the trailing '&' left by the last pair.
            temp.deleteCharAt(temp.length() - 1);

            String str = formatWithWidth(0, 2);
            // The first six characters of the stored seed go into the header so the parser can
            // derive the same key.
            String enPartKey = PrefStore.getSeed().substring(0, 6);
            String aid = SdkGlobals.appId;
            long timeNow = System.currentTimeMillis() / 1000;
            // header: 长度 + 版本(2位) + 密钥种子(6位) + aid + 时间戳
            String validTime = str + enPartKey + aid + timeNow;
            // The parser reads this length from exactly two characters, so the framing holds only
            // while validTime is 10 to 99 characters long. Example: "00" + a 6-character seed + a
            // 6-character app id + a 10-digit timestamp is 24 characters, giving the header "24"
            // followed by those 24.
            String validLength = String.valueOf(validTime.length());
            String header = validLength + validTime;
            byte[] encrypted = AesCipher.encrypt(temp.toString(), PrefStore.deriveKey(enPartKey));
            String encbase64Str = Base64.encodeToString(encrypted, Base64.DEFAULT);
            // The header stays in plain text ahead of the Base64 body, so the receiver can read
            // version, seed and time before decrypting.
            String res = header + encbase64Str;
            return res;
        } catch (Throwable e) {
            LogUtil.error("ApiParamsUtil", "params v0 error: ", e);
        }
        return null;
    }


}
