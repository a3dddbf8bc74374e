// Stand-in for the AppLovin SDK (com.applovin.sdk): configuration handed to the init callback (the project
// reads nothing from it).
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
    AppLovinSdkConfiguration() {
    }
}
