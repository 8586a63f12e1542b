// Stand-in for the TradPlus SDK: the error an adapter reports.
package com.tradplus.ads.base.common;

public class TPError {
    private String errorCode = "";
    private String errorMessage;

    public TPError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public TPError(String errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
