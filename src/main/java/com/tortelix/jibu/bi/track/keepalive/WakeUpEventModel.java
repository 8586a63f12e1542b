/*
 * Holds the two string properties of a wake-up tracking event, which Gson writes under the JSON
 * keys wakeup_channel and wakeup_step. Setters fill the properties and getters read them back.
 */
package com.tortelix.jibu.bi.track.keepalive;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class WakeUpEventModel {

    /**
     * Both fields stay null until their setters run, and Gson then writes them as null.
     */
    @SerializedName("wakeup_channel")
    private String wakeupChannel;
    @SerializedName("wakeup_step")
    private String wakeupStep;

    public String getWakeupChannel() {
        return wakeupChannel;
    }

    public String getWakeupStep() {
        return wakeupStep;
    }

    public void setWakeupChannel(String wakeupChannel) {
        this.wakeupChannel = wakeupChannel;
    }

    public void setWakeupStep(String wakeupStep) {
        this.wakeupStep = wakeupStep;
    }


    @NonNull
    @Override
    public String toString() {
        return "WakeUpEventModel{" +
                "wakeupChannel='" + wakeupChannel + '\'' +
                '}';
    }

}
