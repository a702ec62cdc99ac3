// Stand-in for the AIR runtime's Java API (com.adobe.fre), which can't be had outside the AIR SDK.
package com.adobe.fre;

/**
 * A native function that ActionScript calls by the name its context registers it under.
 */
public interface FREFunction {

    FREObject call(FREContext context, FREObject[] args);
}
