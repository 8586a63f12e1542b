/*
 * Sends analytics events that describe a function step or numeric value, tagged with a source
 * name. Each of the three static track overloads fills a fresh FunctionEventModel, wraps it in a
 * BiEventModel and passes it to Bi.track. None of them sets an event name on the wrapper. Any
 * exception is swallowed.
 */
package com.tortelix.jibu.bi.track.function;

import android.app.Activity;

import com.renritra.iidentifier.ui.Bi;
import com.renritra.iidentifier.ui.BiEventModel;

public class FunctionEventModel {

    private String function_source;
    //function_step 可为任意值
    private String function_step;
    /**
     * Stays at the int default of 0 when the step overloads are used, so a sent 0 cannot be told
     * apart from no value.
     */
    private int function_value;

    /**
     * The source is the runtime class's fully qualified name; for example, an activity of class
     * x.y.Home gives "x.y.Home". A null activity throws inside the try, so nothing is sent.
     */
    public static void track(Activity activity, String step) {
        try {
            BiEventModel<FunctionEventModel> model = new BiEventModel<>();
            FunctionEventModel modelMsg = new FunctionEventModel();

            modelMsg.setFunction_source(activity.getClass().getName());
            modelMsg.setFunction_step(step);

            model.setPropertiesObject(modelMsg);
            Bi.track(model);
        } catch (Exception ignored) {

        }
    }


    /**
     * The caller gives the source text directly; function_value is left at 0.
     */
    public static void track(String function_source, String step) {
        try {
            BiEventModel<FunctionEventModel> model = new BiEventModel<>();
            FunctionEventModel modelMsg = new FunctionEventModel();

            modelMsg.setFunction_source(function_source);
            modelMsg.setFunction_step(step);

            model.setPropertiesObject(modelMsg);
            Bi.track(model);
        } catch (Exception ignored) {

        }
    }

    /**
     * Records a number instead of a step, so function_step stays null in the sent properties.
     */
    public static void track(Activity activity, int function_value) {
        try {
            BiEventModel<FunctionEventModel> model = new BiEventModel<>();
            FunctionEventModel modelMsg = new FunctionEventModel();

            modelMsg.setFunction_source(activity.getClass().getName());
            modelMsg.setFunction_value(function_value);

            model.setPropertiesObject(modelMsg);
            Bi.track(model);
        } catch (Exception ignored) {

        }
    }

    public String getFunction_source() {
        return function_source;
    }

    public String getFunction_step() {
        return function_step;
    }

    public int getFunction_value() {
        return function_value;
    }

    public void setFunction_source(String function_source) {
        this.function_source = function_source;
    }

    public void setFunction_step(String function_step) {
        this.function_step = function_step;
    }

    public void setFunction_value(int function_value) {
        this.function_value = function_value;
    }
}
