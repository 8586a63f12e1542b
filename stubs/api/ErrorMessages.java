// Stand-in for the content SDK's error texts by code.
package api;

public class ErrorMessages {
    public static String getMessage(int code) {
        switch (code) {
            case -3:
                return "no data";
            case -1:
                return "network error";
            default:
                return "error " + code;
        }
    }
}
