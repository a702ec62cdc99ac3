/*
 * Builds an ActionScript com.fyber.vos.FyberNativeLogVO object and returns it to the caller. The
 * object gets the tag, level, message and exception held by the FYBNativeLogObject singleton.
 * Runtime and FRE exceptions are caught, so the caller may get null or a partly filled object.
 */
package com.fyber.ane.functions.log;

import com.adobe.fre.FREASErrorException;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FRENoSuchNameException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREReadOnlyException;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.fyber.ane.objects.FYBNativeLogObject;
import com.fyber.ane.utils.FRELogUtil;
import com.fyber.utils.FyberLogger;

public class GetNativeLogObject implements FREFunction
{

    private static final String TAG = "FYB.GetNativeLogObject";

    @Override
    public FREObject call( final FREContext context, final FREObject[] args )
    {
        FRELogUtil.logFREFunctionCall( args, "GetNativeLogObject", TAG );

        // Stays null if the constructor throws; if a later setProperty fails, the object is
        // returned with only the properties set before the failure.
        FREObject nativeLogVO = null;

        try
        {
            nativeLogVO = new FREObject( "com.fyber.vos.FyberNativeLogVO", null );

            // FREObject.newObject converts each Java value into its ActionScript counterpart, and
            // each property name has to exist on the ActionScript class, otherwise
            // FRENoSuchNameException is raised.
            nativeLogVO.setProperty( "logTag", FREObject.newObject( FYBNativeLogObject.getInstance( ).getLogTag( ) ) );
            nativeLogVO.setProperty( "logLevel", FREObject.newObject( FYBNativeLogObject.getInstance( ).getLogLevel( ) ) );
            nativeLogVO.setProperty( "logMessage", FREObject.newObject( FYBNativeLogObject.getInstance( ).getLogMessage( ) ) );
            nativeLogVO.setProperty( "logException", FREObject.newObject( FYBNativeLogObject.getInstance( ).getLogException( ) ) );
        }
        catch ( IllegalStateException | IndexOutOfBoundsException e )
        {
            FyberLogger.e( TAG, "Fyber Air SDK Exception: ", e );
        }
        catch ( FREASErrorException | FREInvalidObjectException | FREWrongThreadException | FRENoSuchNameException | FRETypeMismatchException | FREReadOnlyException e )
        {
            e.printStackTrace( );
        }


        return nativeLogVO;
    }


}
