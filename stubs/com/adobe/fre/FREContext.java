// Stand-in for the AIR runtime's Java API (com.adobe.fre), which can't be had outside the AIR SDK.
package com.adobe.fre;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * An extension context: its function map is what ActionScript can call, and its status events
 * are what reaches ActionScript later. The runtime's side hands it the app's activity and reads
 * the recorded status events in the order they were dispatched.
 */
public abstract class FREContext {

    private Activity activity;
    private final List<String[]> statusEvents = new ArrayList<>();

    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();

    public Activity getActivity() {
        return activity;
    }

    /**
     * The runtime's side: the activity that hosts the AIR application.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * This stub only records the event, whereas the runtime sends it to ActionScript as a
     * StatusEvent.
     */
    public void dispatchStatusEventAsync(String code, String level) {
        statusEvents.add(new String[] {code, level});
    }

    /**
     * The runtime's side: every status event dispatched so far, each {code, level}.
     */
    public List<String[]> getStatusEvents() {
        return statusEvents;
    }
}
