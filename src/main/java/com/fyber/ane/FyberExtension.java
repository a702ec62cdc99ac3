package com.fyber.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

/**
 * The class the AIR runtime loads: it hands out the extension's context.
 */
public class FyberExtension implements FREExtension {

    @Override
    public void initialize() {
    }

    @Override
    public FREContext createContext(String contextType) {
        // contextType is ignored. Each call builds a new context, which becomes
        // FyberContext.Instance.
        return new FyberContext();
    }

    @Override
    public void dispose() {
    }
}
