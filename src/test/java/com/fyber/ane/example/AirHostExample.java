/*
 * Drives the extension the way the AIR runtime would, inside Robolectric. It creates the context,
 * attaches a built activity, starts the SDK, runs a rewarded video with virtual currency, then
 * requests currency directly. After each call it prints the returned FREObject and drains the
 * context's queued status events, so each call is printed beside the events it caused.
 */
package com.fyber.ane.example;

import android.app.Activity;
import android.content.Intent;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.fyber.ane.FyberExtension;
import com.fyber.ane.wrapper.FYBAirRewardedVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the AIR runtime's part: loads the extension, hands its context the app's activity and calls
 * the functions by name, printing what each returns and the status events it brought. Not a test;
 * start it with mvn -B test -Dtest=AirHostExample.
 */
@RunWith(RobolectricTestRunner.class)
public class AirHostExample {

    private FREContext context;
    private Map<String, FREFunction> functions;

    @Test
    public void run() throws Exception {
        FREExtension extension = new FyberExtension();
        extension.initialize();
        // createContext ignores the context type, so an empty string works.
        context = extension.createContext("");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Functions read the activity from the context when called, so it must be set before any
        // call.
        context.setActivity(activity);
        functions = context.getFunctions();
        System.out.println("Registered functions: " + functions.keySet());

        // Plugin version, then framework version; they are stored for the SDK start that follows.
        call("InitFunction", FREObject.newObject("1.0.0"), FREObject.newObject("33.0"));
        // App id, security token, user id and the manual precaching flag, in that order.
        call("StartSdkFunction", FREObject.newObject("12345"), FREObject.newObject("security-token"),
                FREObject.newObject("user-1"), FREObject.newObject(false));

        FREObject settings = new FREObject("Object", null);
        settings.setProperty("shouldRequestVCS", FREObject.newObject(true));
        settings.setProperty("shouldNotifyOnReward", FREObject.newObject(false));
        settings.setProperty("shouldNotifyOnCompletion", FREObject.newObject(true));
        settings.setProperty("customParameters", array("placement", "level_end"));
        call("RequestRewardedVideo", settings);
        call("ShowRewardedVideo");
        // Showing starts an activity rather than playing in place, so the intent is taken from the
        // shadow and used to build that activity.
        Intent started = shadowOf(activity).getNextStartedActivity();
        System.out.println("Android starts " + started.getComponent().getShortClassName());
        Robolectric.buildActivity(FYBAirRewardedVideoActivity.class, started).create();
        printEvents();

        // A direct currency request with a false flag, currency id "coins" and one pub0 pair; the
        // next call reads the result back as an object.
        call("RequestVirtualCurrencyFunction", FREObject.newObject(false), FREObject.newObject("coins"),
                array("pub0", "example"));
        call("GetVirtualCurrencyObject");
    }

    private void call(String name, FREObject... args) {
        FREObject result = functions.get(name).call(context, args);
        System.out.println(name + " returned " + result);
        printEvents();
    }

    private void printEvents() {
        List<String[]> events = context.getStatusEvents();
        for (String[] event : events) {
            System.out.println("  status event: code " + event[0] + ", level " + event[1]);
        }
        // Events stay in the context's list until cleared, so clearing after printing keeps each
        // call's output to its own events.
        events.clear();
    }

    private static FREArray array(String... values) throws Exception {
        FREArray array = FREArray.newArray(values.length);
        for (int i = 0; i < values.length; i++) {
            array.setObjectAt(i, FREObject.newObject(values[i]));
        }
        return array;
    }
}
