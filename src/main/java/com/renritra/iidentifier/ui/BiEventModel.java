/*
 * Pairs an event name with a properties object of any type, and converts the properties to a
 * JSONObject each time they are asked for.
 */
package com.renritra.iidentifier.ui;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One analytics event: its name and an object whose fields (by their Gson names) are the properties.
 */
public class BiEventModel<T> {

    private String eventName;
    private T propertiesObject;

    public BiEventModel() {
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public T getPropertiesObject() {
        return propertiesObject;
    }

    public void setPropertiesObject(T propertiesObject) {
        this.propertiesObject = propertiesObject;
    }

    /** The properties object as JSON; an empty object when there is none. */
    public JSONObject getPropertiesJsonObject() {
        if (propertiesObject == null) {
            return new JSONObject();
        }
        // Returns the stored instance itself, so changing the result changes the model's
        // properties too.
        if (propertiesObject instanceof JSONObject) {
            return (JSONObject) propertiesObject;
        }
        try {
            // Other objects go through Gson to JSON text and back. A property that serialises to
            // something other than an object, such as a String or a number, makes the parse throw
            // and yields an empty object.
            return new JSONObject(new Gson().toJson(propertiesObject));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
