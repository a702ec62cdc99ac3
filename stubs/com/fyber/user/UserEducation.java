// Stand-in for the ad SDK (com.fyber), an ad service that can't be had here: plain behaviour, enough for the extension to run.
package com.fyber.user;

public enum UserEducation {
    none, high_school, college, bachelors, masters, doctorate
}
