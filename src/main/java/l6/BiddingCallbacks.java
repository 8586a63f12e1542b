/*
 * Holds the listener through which a bid returns an ecpm or an error code and message.
 */
package l6;

public class BiddingCallbacks {
    public interface BidResultListener {
        void success(double ecpm);

        void failed(int errorCode, String message);
    }
}
