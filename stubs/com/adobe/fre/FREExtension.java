// Stand-in for the AIR runtime's Java API (com.adobe.fre), which can't be had outside the AIR SDK.
package com.adobe.fre;

/**
 * The class the runtime loads from the extension; it hands out the extension's contexts.
 */
public interface FREExtension {

    void initialize();

    FREContext createContext(String contextType);

    void dispose();
}
