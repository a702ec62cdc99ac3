/*
 * Base class for the Robolectric tests. Before each test it builds a fresh context from
 * FyberExtension, attaches a built activity and keeps the function map. It also offers helpers
 * that call functions with plain Java values and that drain status events as "code level" strings.
 */
package com.fyber.ane.wrapper;

import android.app.Activity;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.fyber.ane.FyberExtension;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Plays the AIR runtime's part for the tests: loads the extension, hands its context an activity,
 * calls functions by name and reads back the status events.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AirHost {

    protected FREContext context;
    protected Activity activity;
    private Map<String, FREFunction> functions;

    @Before
    public void loadExtension() {
        // A new context per test also replaces FyberContext.Instance, so callbacks report to this
        // test's context.
        context = new FyberExtension().createContext("");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        context.setActivity(activity);
        functions = context.getFunctions();
    }

    /**
     * Calls a function by name; Strings, Booleans and FREObjects are its arguments.
     */
    protected FREObject call(String name, Object... args) throws Exception {
        FREObject[] freArgs = new FREObject[args.length];
        for (int i = 0; i < args.length; i++) {
            // Converts by type: "app-1" becomes a string object and true a Boolean object;
            // anything else must already be an FREObject, or the cast fails.
            freArgs[i] = args[i] instanceof String ? FREObject.newObject((String) args[i])
                    : args[i] instanceof Boolean ? FREObject.newObject((Boolean) args[i]) : (FREObject) args[i];
        }
        return functions.get(name).call(context, freArgs);
    }

    protected void startSdk() throws Exception {
        // The final true turns on manual precaching, which pausedPrecachingFinishesOnResume relies
        // on.
        call("StartSdkFunction", "app-1", "token-1", "user-1", true);
    }

    /**
     * The status events since the last look, each "code level".
     */
    protected List<String> events() {
        List<String> events = new ArrayList<>();
        for (String[] event : context.getStatusEvents()) {
            events.add(event[0] + " " + event[1]);
        }
        // Clearing the context's list means the next call returns only newer events.
        context.getStatusEvents().clear();
        return events;
    }

    protected static FREArray array(Object... values) throws Exception {
        FREArray array = FREArray.newArray(values.length);
        for (int i = 0; i < values.length; i++) {
            // Nested arrays and numbers go in as FREObjects; every other value is taken as a
            // String.
            array.setObjectAt(i, values[i] instanceof FREObject ? (FREObject) values[i] : FREObject.newObject((String) values[i]));
        }
        return array;
    }

    protected static FREObject rewardedVideoSettings(boolean shouldRequestVCS) throws Exception {
        // Both notify flags are false and customParameters is a one-pair array; only the VCS flag
        // varies between callers.
        FREObject settings = new FREObject("Object", null);
        settings.setProperty("shouldRequestVCS", FREObject.newObject(shouldRequestVCS));
        settings.setProperty("shouldNotifyOnReward", FREObject.newObject(false));
        settings.setProperty("shouldNotifyOnCompletion", FREObject.newObject(false));
        settings.setProperty("customParameters", array("placement", "menu"));
        return settings;
    }
}
