// Stand-in for Crashlytics (plain: there is no crash reporting service behind it); the kit Fabric.with is given.
package com.crashlytics.android;

public class Crashlytics {
}
