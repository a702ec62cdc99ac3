/*
 * Switches native logging on or off from a boolean in the first ActionScript argument. The flag
 * goes to the FYBLoggerWrapper singleton, then the FYBLogToCat listener is attached when true and
 * detached when false. A null first argument changes nothing; errors are logged or printed, and
 * the function always returns null.
 */
package com.fyber.ane.functions.log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.fyber.ane.utils.FRELogUtil;
import com.fyber.ane.utils.FYBLogToCat;
import com.fyber.ane.wrapper.FYBLoggerWrapper;
import com.fyber.utils.FyberLogger;

public class EnableNativeLogging implements FREFunction
{

    private static final String TAG = "FYB.EnableLog";

    @Override
    public FREObject call( final FREContext context, final FREObject[] args )
    {

        FRELogUtil.logFREFunctionCall( args, "EnableLoggingFunction", TAG );
        try
        {
            // With no arguments at all, args[0] throws IndexOutOfBoundsException, which the first
            // catch turns into an error log.
            if(args[0]!=null)
            {
                final Boolean shouldEnableLogging = args[0].getAsBool();
                FYBLoggerWrapper.INSTANCE.enableLogging(shouldEnableLogging );
                if ( shouldEnableLogging )
                {
                    FYBLogToCat.attachListener( );
                }
                else
                {
                    FYBLogToCat.detachListener( );
                }
            }
        }
        catch ( IndexOutOfBoundsException e )
        {
            FyberLogger.e( TAG, "Cannot determine if logging should be enabled or not. The parameter is missing or have a wrong type (bool is expected)" );
        }
        catch ( FREInvalidObjectException | FREWrongThreadException | FRETypeMismatchException e )
        {
            e.printStackTrace( );
        }

        return null;
    }

}
